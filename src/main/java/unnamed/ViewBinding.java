package unnamed;

/**
 * A view binding, see LayoutBinding.
 */
public interface ViewBinding extends LayoutBinding {
}
