package unnamed;

/**
 * A view binding, see LayoutBinding.
 */
public interface BindingRoot extends LayoutBinding {
}
