/*
 * Gives subclasses an untyped state field and receiver field whose meaning depends on the
 * constructor and on the methods used. The no-argument constructor puts a list holding an
 * InitialEntry in state, the Context constructor stores the context in receiver, and the
 * ContextHolder constructor stores the holder in state. onStart and onStop cast state to
 * ContextHolder and receiver to ScreenReceiver, while wrapMenuItem casts state to ItemMap and
 * receiver to Context. Mixing the two pairings makes those casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class ContextHelperBase {
   public Object state;
   public Object receiver;

   public ContextHelperBase() {
      ArrayList list = new ArrayList<>();
      this.state = list;
      list.add(new InitialEntry());
   }

   public ContextHelperBase(Context context) {
      this.receiver = context;
   }

   public ContextHelperBase(ContextHolder holder) {
      this.state = holder;
   }

   /**
    * Gives where value sits within [start, start + length] as a fraction clamped to 0–1. For
    * example, value 15, start 10 and length 20 give 0.25, and value 5 gives -0.25, which is
    * clamped to 0.
    */
   public static float fraction(int value, int start, int length) {
      return MathUtils.clamp((float)(value - start) / (float)length, 0.0F, 1.0F);
   }

   public abstract IntentFilter createFilter();

   public abstract int getCount();

   public abstract void onAttach();

   public abstract void onDetach();

   public abstract void onEvent(Event event);

   public abstract void onPause();

   public abstract void onResume();

   // Re-registers the broadcast receiver for the current filter, if it has any actions.
   public void onStart() {
      // Unregistering first keeps a repeated onStart from registering a second time; with this
      // class's onStop, receiver is null afterwards, so a new ScreenReceiver is built below.
      this.onStop();
      IntentFilter filter = this.createFilter();
      // When the filter has no actions, nothing is registered and receiver stays null.
      if (filter.countActions() != 0) {
         ScreenReceiver current = (ScreenReceiver) this.receiver;
         ScreenReceiver screenReceiver = current;
         if (current == null) {
            screenReceiver = new ScreenReceiver(this);
            this.receiver = screenReceiver;
         }

         ((ContextHolder) this.state).context.registerReceiver(screenReceiver, filter);
      }

   }

   /**
    * Android's unregisterReceiver throws IllegalArgumentException for a receiver it does not know;
    * that is swallowed here and receiver is cleared in every case.
    */
   public void onStop() {
      ScreenReceiver screenReceiver = (ScreenReceiver) this.receiver;
      if (screenReceiver != null) {
         try {
            ((ContextHolder) this.state).context.unregisterReceiver(screenReceiver);
         } catch (IllegalArgumentException e) {
         }

         this.receiver = null;
      }

   }

   public abstract void register();

   public abstract void unregister();

   /**
    * Wraps only WrappedMenuItem instances, caching one MenuItemAdapter per item in a lazily
    * created ItemMap, so repeated calls give the same adapter; every other item is passed back
    * unchanged.
    */
   public MenuItem wrapMenuItem(MenuItem item) {
      MenuItem result;
      if (item instanceof WrappedMenuItem) {
         WrappedMenuItem wrapped = (WrappedMenuItem) item;
         ItemMap current = (ItemMap) this.state;
         ItemMap items = current;
         if (current == null) {
            items = new ItemMap(0);
            this.state = items;
         }

         MenuItem cached = (MenuItem) items.get(wrapped);
         MenuItem adapter = cached;
         if (cached == null) {
            adapter = new MenuItemAdapter((Context) this.receiver, wrapped);
            ((ItemMap) this.state).put(wrapped, adapter);
         }

         result = adapter;
      } else {
         result = item;
      }

      return result;
   }
}
