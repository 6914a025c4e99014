/*
 * Runtime-visible annotation holding a list of classes, empty unless given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Dependencies {
  Class<?>[] value() default {};
}
