package unnamed;

public final class StorageMath {
    /** ln 2: dividing a natural logarithm by it gives the base-2 logarithm. */
    public static final double logDivisor = Math.log(2.0);

    private StorageMath() {
    }
}
