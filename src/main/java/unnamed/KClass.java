package unnamed;

/**
 * A Kotlin class reference (kotlin.reflect.KClass) of a Java class, as the view model lazies take it.
 */
public class KClass {
    public final kotlin.reflect.KClass<?> kotlinClass;

    public KClass(Class<?> javaClass) {
        kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
