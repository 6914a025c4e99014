/*
 * Wraps a Java class in a new KClass on every call, with no caching.
 */
package unnamed;

/**
 * kotlin's Reflection.getOrCreateKotlinClass.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return new KClass(javaClass);
    }
}
