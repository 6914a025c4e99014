package unnamed;

/**
 * The base binding activity under the name LoginActivity uses, see BaseBindingActivity.
 */
public abstract class BaseViewBindingActivity<T extends LayoutBinding> extends BaseBindingActivity<T> {
}
