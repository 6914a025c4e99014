package unnamed;

/**
 * Describes a date-time format on a PatternBuilder. Kind 27, the licence expiry: day.month.year
 * hours:minutes.
 */
public final class FormatBlock implements ResultFunction {
    public final byte kind;

    public FormatBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object builder) {
        ((PatternBuilder) builder).appendPattern("dd.MM.yyyy HH:mm");
        return TaskResult.INSTANCE;
    }
}
