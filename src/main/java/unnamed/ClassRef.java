package unnamed;

/**
 * A Kotlin class reference, see KClass.
 */
public final class ClassRef extends KClass {
    public ClassRef(Class<?> javaClass) {
        super(javaClass);
    }
}
