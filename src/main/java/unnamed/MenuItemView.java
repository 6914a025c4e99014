package unnamed;

/**
 * Getter and setter pair for one MenuItemData.
 */
public interface MenuItemView {
    MenuItemData getItemData();

    void setItemData(MenuItemData data);
}
