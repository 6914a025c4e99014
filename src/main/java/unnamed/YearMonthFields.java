package unnamed;

/**
 * The year and the month (1..12) of a date being formatted.
 */
public final class YearMonthFields {
    public int year;
    public int monthNumber;
}
