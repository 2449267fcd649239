/*
 * Rebuilds the adapter's displayed list from its full list on every query change, then tells the
 * adapter to redraw. An empty query shows every item; otherwise the query and each item's text are
 * lowercased with the default locale before matching.
 */
package app.listeners;

import android.widget.SearchView;

import adapters.SearchableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final SearchableListAdapter adapter;

   public SearchQueryListener(SearchableListAdapter adapter) {
      this.adapter = adapter;
   }

   // Filters the adapter's items by a case-insensitive substring match on "searchableList".
   public final boolean onQueryTextChange(String query) {
      Locale locale = Locale.getDefault();
      String lowerQuery = query.toLowerCase(locale);
      ArrayList displayedItems = adapter.displayedItems;
      // Cleared first so that repeated queries never stack results; each entry of allItems is
      // added at most once per pass.
      displayedItems.clear();
      int length = lowerQuery.length();
      ArrayList allItems = adapter.allItems;
      if (length == 0) {
         displayedItems.addAll(allItems);
      } else {
         int size = allItems.size();
         for (int i = 0; i < size; i++) {
            // Each item must be a HashMap holding a String under this key; a missing key gives
            // null, which fails at toLowerCase.
            String searchable = (String) ((HashMap) allItems.get(i)).get("searchableList");
            Locale itemLocale = Locale.getDefault();
            String lowerSearchable = searchable.toLowerCase(itemLocale);
            if (StringsKt.indexOf(lowerSearchable, lowerQuery, 0, false) >= 0) {
               displayedItems.add(allItems.get(i));
            }
         }
      }
      adapter.notifyDataSetChanged();
      // Returning false leaves SearchView its default handling.
      return false;
   }

   public final boolean onQueryTextSubmit(String query) {
      return false;
   }
}
