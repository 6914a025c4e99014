package unnamed;

/**
 * The date of a moment being formatted.
 */
public final class DateFields {
    public final YearMonthFields yearMonth = new YearMonthFields();
    public int dayOfMonth;
    public int isoDayOfWeek;
    public int dayOfYear;
}
