/*
 * Holds a LocalDate and picks its weekday from Weekday by DayOfWeek's ordinal, where MONDAY is 0.
 */
package unnamed;

import java.time.LocalDate;

/**
 * A local date (java.time LocalDate).
 */
public final class LocalDateHolder {
    public final LocalDate value;

    public LocalDateHolder(LocalDate value) {
        this.value = value;
    }

    public Weekday getDayOfWeek() {
        return Weekday.values()[value.getDayOfWeek().ordinal()];
    }
}
