/*
 * Runtime retention lets reflection read the name and the encoded flag, which defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {

    String value();

    boolean encoded() default false;
}
