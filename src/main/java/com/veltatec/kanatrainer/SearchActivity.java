/*
 * Builds one searchable row per kana index, hands the rows to a SearchableListAdapter on the list
 * view, and passes the same adapter to a SearchQueryListener, so typed queries act on that
 * adapter's lists.
 */
package com.veltatec.kanatrainer;

import adapters.SearchableListAdapter;

import app.listeners.SearchQueryListener;

import kana.KanaLists;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search screen: every basic kana as "romaji hiragana katakana", filtered as the user types.
 */
public final class SearchActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The theme is applied after setContentView, because light mode looks up searchRoot in
        // this layout.
        ScreenTheme.apply(this, R.id.searchRoot, R.string.menu_search);

        KanaLists kanaLists = new KanaLists();
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        // The three lists are aligned and of equal length, so one index gives matching entries in
        // each.
        for (int i = 0; i < kanaLists.meanings.size(); i++) {
            HashMap<String, String> row = new HashMap<>();
            // Index 0 gives the row "a あ ア", so a query can match the romaji or either script.
            row.put("searchableList", kanaLists.meanings.get(i) + " " + kanaLists.hiragana.get(i) + " " + kanaLists.katakana.get(i));
            rows.add(row);
        }
        // The adapter copies rows into its displayed list, and rows itself stays the full set.
        SearchableListAdapter adapter = new SearchableListAdapter(this, rows);
        ((ListView) findViewById(R.id.searchList)).setAdapter(adapter);
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchQueryListener(adapter));
    }
}
