/*
 * Runtime-visible annotation with an enabled flag defaulting to true, plus empty default prefix
 * and suffix.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigOptions {
    boolean enabled() default true;
    String prefix() default "";
    String suffix() default "";
}
