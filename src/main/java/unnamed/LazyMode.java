/*
 * The three modes a lazy value can be created with, as passed to LazyProvider.create.
 */
package unnamed;

public enum LazyMode {
  SYNCHRONIZED,
  PUBLICATION,
  NONE
}
