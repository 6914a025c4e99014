/*
 * Pairs a reflected Field with its owner. The checker starts as FieldDefaults.NO_CHECKER and,
 * being non-final, can be replaced later.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldHolder {
  public final FieldOwner owner;

  public final Field field;

  public ResultChecker checker;

  public FieldHolder(FieldOwner fieldOwner, Field field) {
    this.owner = fieldOwner;
    this.field = field;
    this.checker = FieldDefaults.NO_CHECKER;
  }
}
