package unnamed;

/**
 * The dialog that BaseBindingActivity.bindDialog is handed; nothing shows one.
 */
public final class DialogHolder {
}
