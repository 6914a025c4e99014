package unnamed;

/**
 * The Kotlin class of a Java class, see KClass.
 */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassReference of(Class<?> javaClass) {
        return new ClassReference(javaClass);
    }
}
