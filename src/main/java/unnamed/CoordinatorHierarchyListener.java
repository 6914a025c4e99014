/*
 * Relays child add and remove callbacks from a CoordinatorLayout to the layout's own
 * mOnHierarchyChangeListener, when one is set. On removal it first calls onChildViewsChanged(2) on
 * the layout and only then notifies that listener; additions are just forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final CoordinatorLayout coordinator;

   public CoordinatorHierarchyListener(CoordinatorLayout coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      ViewGroup.OnHierarchyChangeListener listener = this.coordinator.mOnHierarchyChangeListener;
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }

   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      CoordinatorLayout layout = this.coordinator;
      layout.onChildViewsChanged(2);
      ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }

   }
}
