/*
 * Runs one of two actions on its target, chosen by the kind byte. Kinds 0 to 2 cancel the target
 * as a CancelHandle. Any other kind resets a ResourceHolder's resource and clears it.
 */
package unnamed;

public final class CancellationAction implements Invokable {

  public final byte kind;

  public final Object target;

  public CancellationAction(Object obj, byte b) {
    this.kind = b;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.kind;
    TaskResult unit = TaskResult.UNIT;
    Object obj2 = this.target;
    switch (b) {
      case 0:
        ((CancelHandle) obj2).cancel();
        return unit;
      case 1:
        ((CancelHandle) obj2).cancel();
        return unit;
      case 2:
        ((CancelHandle) obj2).cancel();
        return unit;
      // Clearing the field after reset means a second invoke finds null and resets nothing.
      default:
        ResourceHolder resourceHolder = (ResourceHolder) obj2;
        Resettable resettable = resourceHolder.resource;
        if (resettable != null) {
          resettable.reset();
          resourceHolder.resource = null;
        }
        return unit;
    }
  }
}
