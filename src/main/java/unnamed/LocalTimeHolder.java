package unnamed;

import java.time.LocalTime;

/**
 * A local time of day (java.time LocalTime).
 */
public final class LocalTimeHolder {
    public final LocalTime value;

    public LocalTimeHolder(LocalTime value) {
        this.value = value;
    }
}
