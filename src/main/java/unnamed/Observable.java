package unnamed;

/**
 * A text field that tells its listener before and after each change.
 */
public interface Observable {
    Listener getListener();

    interface Listener {
        void onBeforeChange();

        void onAfterChange();
    }
}
