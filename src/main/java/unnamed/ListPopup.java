package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a dropdown (appcompat's DropDownListView): its selection is hidden while the user
 * types and shown again once an item is selected.
 */
public class ListPopup extends ListView {
    public boolean listSelectionHidden;

    public ListPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        invalidate();
    }
}
