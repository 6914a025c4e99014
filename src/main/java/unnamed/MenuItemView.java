package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Getter and setter pair for one MenuItemImpl.
 */
public interface MenuItemView {
    MenuItemImpl getItemData();

    void setItemData(MenuItemImpl data);
}
