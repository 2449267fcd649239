package com.veltatec.kanatrainer;

import adapters.SearchableListAdapter;

import app.listeners.SearchQueryListener;

import kana.KanaLists;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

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
        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", 0);
        ActionBar actionBar = getSupportActionBar();
        if (prefs.getBoolean("DARK_MODE", true)) {
            AppCompatDelegate.setDefaultNightMode(2);
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
            findViewById(R.id.searchRoot).setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        if (actionBar != null) {
            SpannableString title = new SpannableString(getString(R.string.menu_search));
            title.setSpan(new RelativeSizeSpan(prefs.getFloat("MENU_ICON_SIZE", 1.0F)), 0, title.length(), 33);
            actionBar.setTitle(title);
        }

        KanaLists kanaLists = new KanaLists();
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < kanaLists.meanings.size(); i++) {
            HashMap<String, String> row = new HashMap<>();
            row.put("searchableList", kanaLists.meanings.get(i) + " " + kanaLists.hiragana.get(i) + " " + kanaLists.katakana.get(i));
            rows.add(row);
        }
        SearchableListAdapter adapter = new SearchableListAdapter(this, rows);
        ((ListView) findViewById(R.id.searchList)).setAdapter(adapter);
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchQueryListener(adapter));
    }
}
