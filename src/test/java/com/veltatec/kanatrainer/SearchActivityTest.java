/*
 * Robolectric test for the search screen, whose list adapter holds map rows carrying a
 * "searchableList" string such as "a あ ア". Typing in the SearchView filters the rows by romaji in
 * either case, by hiragana or by katakana. Clearing the query brings all 46 rows back in their
 * original order.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static List<String> shown(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item is a Map, and only its "searchableList" entry is read.
            rows.add((String) ((Map) adapter.getItem(i)).get("searchableList"));
        }
        return rows;
    }

    @Test
    public void listIsFilteredAsTheUserTypes() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView query = search.findViewById(R.id.searchView);
        ListAdapter adapter = ((ListView) search.findViewById(R.id.searchList)).getAdapter();
        List<String> all = shown(adapter);
        assertEquals(46, all.size());
        assertEquals("a あ ア", all.get(0));

        // Passing false does not submit, so filtering has to follow the text change itself.
        query.setQuery("KA", false);
        assertEquals(List.of("ka か カ"), shown(adapter));
        query.setQuery("か", false);
        assertEquals(List.of("ka か カ"), shown(adapter));
        query.setQuery("o", false);
        // "o" occurs in several rows, so every remaining row must contain it.
        assertTrue(shown(adapter).size() > 1);
        for (String row : shown(adapter)) {
            assertTrue(row, row.contains("o"));
        }
        query.setQuery("", false);
        assertEquals(all, shown(adapter));
    }
}
