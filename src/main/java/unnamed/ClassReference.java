package unnamed;

/**
 * A Kotlin class reference, see KClass.
 */
public class ClassReference extends KClass {
    public ClassReference(Class<?> javaClass) {
        super(javaClass);
    }
}
