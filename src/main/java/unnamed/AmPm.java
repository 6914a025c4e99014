package unnamed;

/**
 * The halves of the day on a 12-hour clock.
 */
public enum AmPm {
    AM, PM
}
