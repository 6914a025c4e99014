package unnamed;

import java.time.LocalDateTime;

/**
 * The fields of a moment that a PatternFormatter writes out.
 */
public final class DateTimeFields {
    public final DateFields date = new DateFields();
    public final TimeFields time = new TimeFields();

    public LocalDateTime toLocalDateTime() {
        return LocalDateTime.of(date.yearMonth.year, date.yearMonth.monthNumber, date.dayOfMonth,
                time.hour, time.minute, time.second, time.nanosecond);
    }
}
