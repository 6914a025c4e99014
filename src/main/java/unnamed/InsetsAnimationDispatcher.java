/*
 * Static helpers that deliver window insets animation events down a view tree to callbacks stored
 * in each view's tag, plus interpolators created once when the class loads. getCallback reads the
 * tag and returns a callback only when the tag is a CallbackTag. The start pass visits the whole
 * tree, while the end, progress and step passes stop descending at the first view that has a
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import ru.pelmetro.dellapro.R;

public final class InsetsAnimationDispatcher extends AnimationBase {
    public static final PathInterpolator pathInterpolator;
    public static final ZeroCallback zeroCallback;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final AccelerateInterpolator accelerateInterpolator;

    static {
        AccelerateInterpolator accelerateInterpolator1 = new AccelerateInterpolator(1.5f);
        accelerateInterpolator = accelerateInterpolator1;
        DecelerateInterpolator decelerateInterpolator1 = new DecelerateInterpolator(1.5f);
        decelerateInterpolator = decelerateInterpolator1;
        PathInterpolator pathInterpolator1 = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        pathInterpolator = pathInterpolator1;

        ZeroCallback zeroCallback1 = new ZeroCallback((byte) 0);
        zeroCallback = zeroCallback1;
    }

    /**
     * Sets state on every callback in the tree, but onStart fires only at the first callback on
     * each path from the root. Its subtree then receives start as true and gets state without
     * onStart, while its siblings keep the caller's false and get their own onStart.
     */
    public static void applyCallbackRecursive(View view, InsetsAnimation animation, InsetsState state, boolean start){

        AnimationCallback  callback = getCallback(view);
        if (callback!=null) {
            callback.state = state;
            if (!start){
                callback.onStart(animation);
                start = true;
            }
        }
        if (view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyCallbackRecursive(viewGroup.getChildAt(i),animation,state,start);
            }
        }
    }
    
    /**
     * A view with a callback takes the event for its whole subtree; its descendants are not
     * visited.
     */
    public static void dispatchEndRecursive(View view, InsetsAnimation animation){
        AnimationCallback  callback = getCallback(view);
        if (callback!=null){
            callback.onEnd(animation);
            return;
        }
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEndRecursive(viewGroup.getChildAt(i),animation);
            }
        }
    }
    
    /**
     * Same stopping rule as dispatchEndRecursive: the first callback on each path receives the
     * progress.
     */
    public static void dispatchProgressRecursive(View view, InsetsAnimation animation, InsetsProgress progress){
        AnimationCallback callback = getCallback(view);
        if (callback!=null) {
            callback.onProgress(animation, progress);
            return;
        }
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgressRecursive(viewGroup.getChildAt(i),animation,progress);
            }
        }
    }
    
    /**
     * Same stopping rule: the first callback on each path receives the state and running
     * animations.
     */
    public static void dispatchStepRecursive(View view, InsetsState state, List animations){
        AnimationCallback callback = getCallback(view);
        if (callback!=null){
            callback.onStep(state,animations);
            return;
        }
        if (view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStepRecursive(viewGroup.getChildAt(i),state,animations);
            }
        }
    }
    
    /**
     * Any other tag value, or none, yields null.
     */
    public static AnimationCallback getCallback(View view){
        Object object = view.getTag(R.id.tag_window_insets_animation_callback);
        return object instanceof CallbackTag ? ((CallbackTag) object).callback : null;
    }

    /**
     * Passes type, interpolator and duration unchanged to AnimationBase.
     */
    public InsetsAnimationDispatcher(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
