/*
 * A SimpleAdapter that binds each row map's "searchableList" value to text1 of the platform's
 * one-line item layout. It keeps two lists: allItems as passed in, and displayedItems, which is
 * the list actually shown.
 */
package adapters;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

/**
 * Shows the "searchableList" text of each row in displayedItems; allItems keeps every row, so a
 * filter can refill displayedItems from it.
 */
public final class SearchableListAdapter extends SimpleAdapter {

    public final ArrayList allItems;
    public final ArrayList displayedItems;

    public SearchableListAdapter(Context context, ArrayList allItems) {
        // displayedItems starts as a separate copy, so removing rows from it during a filter
        // leaves allItems whole for the next refill.
        this(context, allItems, new ArrayList(allItems));
    }

    private SearchableListAdapter(Context context, ArrayList allItems, ArrayList displayedItems) {
        // The super constructor gets displayedItems, not allItems, so the rows on screen are
        // always the ones in the displayed copy.
        super(context, displayedItems, android.R.layout.simple_list_item_1, new String[]{"searchableList"},
                new int[]{android.R.id.text1});
        this.allItems = allItems;
        this.displayedItems = displayedItems;
    }
}
