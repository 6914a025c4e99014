package unnamed;

import java.time.LocalDateTime;

/**
 * A local date and time (java.time LocalDateTime).
 */
public final class DateTimeHolder {
    public final LocalDateTime value;

    public DateTimeHolder(LocalDateTime value) {
        this.value = value;
    }
}
