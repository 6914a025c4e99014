package unnamed;

import java.util.List;

/**
 * The months of the year; ENTRIES lists them in order.
 */
public enum MonthName {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    public static final List<MonthName> ENTRIES = List.of(values());
}
