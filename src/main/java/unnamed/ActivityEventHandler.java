/*
 * Routes values pushed to it into one of two UpdateActivity display calls, chosen by the kind byte
 * fixed at construction, and always reports completion with TaskResult.INSTANCE.
 */
package unnamed;

import ru.pelmetro.dellapro.ui.update.UpdateActivity;

public final class ActivityEventHandler implements EventHandler {
    public final byte kind;
    public final UpdateActivity activity;

    public ActivityEventHandler(UpdateActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object handle(final Object value) {
        final byte kind = this.kind;
        // The result does not depend on kind or value; every call returns the same singleton.
        Object result = TaskResult.INSTANCE;
        final UpdateActivity activity = this.activity;
        // Kind 0 expects an InstallProgress and every other kind expects an UpdateState; a value
        // of the wrong type fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                InstallProgress progress = (InstallProgress) value;
                UpdateActivity.showInstallInProgress(activity, progress);
                break;
            }
            default: {
                UpdateState state = (UpdateState) value;
                UpdateActivity.showState(activity, state);
                break;
            }
        }
        return result;
    }
}
