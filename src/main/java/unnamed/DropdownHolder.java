package unnamed;

/**
 * A dropdown window (appcompat's ListPopupWindow) with its list.
 */
public class DropdownHolder {
    public ListPopup popup;
}
