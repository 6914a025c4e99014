package unnamed;

/**
 * Base of SettingsActivity: the base binding activity.
 */
public abstract class BaseSettingsActivity<T extends LayoutBinding> extends BaseBindingActivity<T> {
}
