/*
 * Runtime-retained annotation holding a label string, which is empty when omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {

    String value() default "";
}
