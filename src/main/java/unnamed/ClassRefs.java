package unnamed;

/**
 * The Kotlin class of a Java class, see KClass.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class<?> javaClass) {
        return new ClassRef(javaClass);
    }
}
