/*
 * Runtime-retained annotation naming one class, visible to reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBinding {
  Class value();
}
