/*
 * Wraps another descriptor and forwards every call to it, except that transformSecond first stores
 * the held value as the action's attachment.
 */
package unnamed;

public final class WrappedDescriptor extends DescriptorBase {

  public final DescriptorBase delegate;

  public final Object value;

  public WrappedDescriptor(DescriptorBase typeInfo, Object obj) {
    this.delegate = typeInfo;
    this.value = obj;
  }

  @Override
  public final String name() {
    return this.delegate.name();
  }

  @Override
  public final ExitAction transformFirst(TransformContext context, ExitAction initial) {
    return this.delegate.transformFirst(context, initial);
  }

  @Override
  public final ExitAction transformSecond(TransformContext context, ExitAction initial) {
    // The attachment is set before delegating, so the delegate already sees it; any earlier
    // attachment on that action is overwritten.
    initial.attachment = this.value;
    return this.delegate.transformSecond(context, initial);
  }

  @Override
  public final DescriptorOptions options() {
    return this.delegate.options();
  }
}
