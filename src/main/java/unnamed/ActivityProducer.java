package unnamed;

import androidx.activity.ComponentActivity;

/**
 * A ViewModelProducer under the name FreightsActivity uses (same kinds).
 */
public final class ActivityProducer extends ViewModelProducer {
    public ActivityProducer(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
