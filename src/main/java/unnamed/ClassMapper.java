/*
 * Declares a single lookup from one class to a target class.
 */
package unnamed;

public interface ClassMapper {
  Class getTargetClass(Class source);
}
