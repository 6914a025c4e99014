package unnamed;

/**
 * The time of day of a moment being formatted.
 */
public final class TimeFields {
    public int hour;
    public int hourOfAmPm;
    public AmPm amPm;
    public int minute;
    public int second;
    public int nanosecond;
}
