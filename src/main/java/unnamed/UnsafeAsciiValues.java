/*
 * Runtime annotation that lists string values, with an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeAsciiValues {
    String[] value();
    boolean allowUnsafeNonAsciiValues() default false;
}
