/*
 * Annotation holding a required class plus optional names; lacking @Retention, it is not visible
 * at runtime.
 */
package unnamed;

public @interface Alias {
  Class value();

  String[] names() default {};

  String name() default "";
}
