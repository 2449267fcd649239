/*
 * A ListView with a public flag for whether its selection is hidden; the setter only stores the
 * flag.
 */
package popup;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a popup; its selection can be hidden, for example while touch scrolling.
 */
public class ListPopupView extends ListView {
    public boolean listSelectionHidden;

    public ListPopupView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
