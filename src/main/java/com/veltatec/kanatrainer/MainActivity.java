/*
 * Runs the app's home screen. onCreate reads saved settings from the SHARED_PREFS store and
 * applies the dark or light theme. It scales the action bar title by the saved menu size, shows
 * one random kana with its romaji from the saved category, and wires the category spinner, buttons
 * and navigation drawer. Drawer and options-menu choices open the help dialog or other activities.
 * onCreateOptionsMenu scales the menu titles by the same MENU_ICON_SIZE value that onCreate writes
 * back.
 */
package com.veltatec.kanatrainer;

import kana.KanaLists;

import app.listeners.CategorySpinnerListener;
import app.listeners.DialogButtonListener;
import app.listeners.QuizNavClickListener;
import app.listeners.RandomKanaClickListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Spinner position used when no category position has been saved; 0 selects the first entry of
     * the categories array, ALL KANA.
     */
    public static final int DEFAULT_INDEX = 0;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * onCreate declares a local with the same name for the saved choice, which shadows this field,
     * so onCreate never assigns this field.
     */
    public String categoryChoice = "ALL KANA";

    @Override // androidx.appcompat.app.AppCompatActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        KanaLists kanaLists = new KanaLists();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        Spinner spCategory = findViewById(R.id.spCategory);
        Button btnRandomKana = findViewById(R.id.btnRandKanaGen);
        TextView tvMenuIconSize = findViewById(R.id.tvMenuIconSize);
        CardView cvKanaCard = findViewById(R.id.cvKanaCard);
        TextView tvPromptKana = findViewById(R.id.tvKanaPrompt);
        TextView tvMeaningDetails = findViewById(R.id.tvMeaningDetails);
        TextView tvMeaningDetailsEllipses = findViewById(R.id.tvMeaningDetailsEllipses);
        Button btnMeaning = findViewById(R.id.btnMeaning);
        Button btnNext = findViewById(R.id.btnNext);
        // DARK_MODE picks the theme, MENU_ICON_SIZE scales titles (1.0 leaves them unchanged), and
        // the two CATEGORY keys restore the last kana set, defaulting to ALL KANA at position 0.
        SharedPreferences quitStatePrefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        boolean swThemeState = quitStatePrefs.getBoolean("DARK_MODE", true);
        float menuIconState = quitStatePrefs.getFloat("MENU_ICON_SIZE", 1.0F);
        String categoryChoice = quitStatePrefs.getString("CATEGORY_CHOICE", "ALL KANA");
        int categoryPosition = quitStatePrefs.getInt("CATEGORY_CHOICE_POSITION", DEFAULT_INDEX);
        SharedPreferences.Editor editor = quitStatePrefs.edit();

        // SW_THEME is written to mirror DARK_MODE on each start; setDefaultNightMode is app-wide,
        // and the action bar, card and text colours are then set explicitly in each branch.
        if(swThemeState) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            editor.putBoolean("SW_THEME", true);
            editor.apply();
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            cvKanaCard.setCardBackgroundColor(getResources().getColor(R.color.darkThemeDarkAccessColor));
            tvPromptKana.setTextColor(Color.WHITE);
            tvMeaningDetails.setTextColor(Color.WHITE);
            tvMeaningDetailsEllipses.setTextColor(Color.WHITE);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            editor.putBoolean("SW_THEME", false);
            editor.apply();
            drawer.setBackgroundColor(Color.parseColor("#F6F6F6"));
            cvKanaCard.setCardBackgroundColor(getResources().getColor(R.color.darkThemeLightAccessColor));
            tvPromptKana.setTextColor(Color.DKGRAY);
            tvMeaningDetails.setTextColor(Color.DKGRAY);
            tvMeaningDetailsEllipses.setTextColor(Color.DKGRAY);
        }

        //the menu text scale is taken from this text view's text, which shows the saved scale
        tvMenuIconSize.setText(String.valueOf(menuIconState));
        // Float.toString output parses back to the same float, so this equals menuIconState; for
        // example, 1.25 becomes "1.25" and then 1.25 again.
        float userMenuIconState = Float.parseFloat(tvMenuIconSize.getText().toString());
        // The saved scale is written back unchanged on every start. onCreateOptionsMenu later
        // reads this stored value.
        editor.putFloat("MENU_ICON_SIZE",  userMenuIconState);
        editor.apply();

        ActionBar abar = getSupportActionBar();
        if(abar != null) {
            abar.setTitle(getString(R.string.drawerTitle));
        }

        // If there is no action bar, String.valueOf turns the null title into the text "null", but
        // that span string is never applied. The span covers every character, so a scale of 1.5
        // draws the whole title at 1.5 times its normal size.
        SpannableString tvDrawerTitle = new SpannableString(String.valueOf(abar != null ? abar.getTitle() : null));
        int tvDrawerTitleLength = tvDrawerTitle.length();
        tvDrawerTitle.setSpan(new RelativeSizeSpan(userMenuIconState), 0, tvDrawerTitleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(abar != null) {
            abar.setTitle(tvDrawerTitle);
        }

        //get state from storage
        if (categoryChoice != null) {
            //hiragana and katakana share one romaji list
            switch (categoryChoice.hashCode()) { // allKana/hiragana/katakana - changes this text
                case 1887130188:
                    if (categoryChoice.equals("KATAKANA")) {
                        //Set a random katakana and its romaji
                        List cmgKatakana = kanaLists.katakana;
                        List cmgKatakanaRomaji = kanaLists.meanings;
                        // Math.random() is in [0, 1), so the index runs from 0 to size - 1; for a
                        // list of 10, a draw of 0.95 gives 9. An empty list would make get(0)
                        // throw. The same index reads the romaji list, so both lists must share
                        // one order.
                        int randomKatakanaPos = (int) (cmgKatakana.size() * Math.random());
                        tvPromptKana.setText((CharSequence) cmgKatakana.get(randomKatakanaPos));
                        tvMeaningDetails.setText((CharSequence) cmgKatakanaRomaji.get(randomKatakanaPos));
                    }
                    break;
                case -593616131:
                    if (categoryChoice.equals("HIRAGANA")) {
                        //Set a random hiragana and its romaji
                        List cmgHiragana = kanaLists.hiragana;
                        List cmgHiraganaRomaji = kanaLists.meanings;
                        // Reads the same meanings list as the katakana branch at the same index,
                        // so hiragana, katakana and meanings must all be in one matching order.
                        int randomHiraganaPos = (int) (cmgHiragana.size() * Math.random());
                        tvPromptKana.setText((CharSequence) cmgHiragana.get(randomHiraganaPos));
                        tvMeaningDetails.setText((CharSequence) cmgHiraganaRomaji.get(randomHiraganaPos));
                    }
                    break;
                case -1742974776:
                    if (categoryChoice.equals("ALL KANA")) {
                        //Set a random kana and its romaji
                        List cmgAllKana = kanaLists.allKana;
                        // allMeanings pairs with allKana by position, the same rule the other two
                        // sets follow.
                        List cmgAllKanaRomaji = kanaLists.allMeanings;
                        int randomAllPos = (int) (cmgAllKana.size() * Math.random());
                        tvPromptKana.setText((CharSequence) cmgAllKana.get(randomAllPos));
                        tvMeaningDetails.setText((CharSequence) cmgAllKanaRomaji.get(randomAllPos));
                    }
                    break;
            }
        }
        // The saved CATEGORY_CHOICE_POSITION indexes this array through setSelection, so
        // reordering it changes which set a stored position restores.
        String[] categories = {"ALL KANA","HIRAGANA", "KATAKANA"};
        List catChoices = CollectionsKt.listOf(categories);
        ArrayAdapter<String> adapter;
        if(swThemeState) { //dark mode
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_day,catChoices);
            adapter.setDropDownViewResource(R.layout.spinner_item_day);
        }else{    //light mode
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_night, catChoices);
            adapter.setDropDownViewResource(R.layout.spinner_item_night);
        }
        spCategory.setAdapter(adapter);
        spCategory.setOnItemSelectedListener(new CategorySpinnerListener(0, this));
        spCategory.setSelection(categoryPosition);
        // Both buttons use the same listener class, but each call uses a different constructor,
        // told apart only by whether the editor or kanaLists comes first.
        btnRandomKana.setOnClickListener(new RandomKanaClickListener(this, editor, kanaLists, tvPromptKana, tvMeaningDetails));
        btnMeaning.setOnClickListener(new RandomKanaClickListener(this, kanaLists, editor, tvPromptKana, tvMeaningDetails));
        // Each start begins with the meaning hidden behind the ellipsis and Next enabled.
        showMeaningEllipsis();
        btnNext.setOnClickListener(new QuizNavClickListener(tvMeaningDetails, tvMeaningDetailsEllipses, btnNext, 0));
        navigationView.bringToFront();
        //Set hamburger Icon
        this.drawerToggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();

        ActionBar abarMenuIcon = getSupportActionBar();
        if(abarMenuIcon != null) {
            abarMenuIcon.setDisplayHomeAsUpEnabled(true);
        }
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemMaxLines(2);
    }//end onCreate
    //Nav Drawer back method
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if(drawerLayout.isOpen()) {
            drawerLayout.closeDrawers();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home icon first; if it consumes the tap, no dialog or
        // activity is opened.
        if (this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The dialog is built on each call even when the chosen item does not need it, and every
        // path returns true, including unknown item ids.
        Dialog dialog = new Dialog(this);
        switch (item.getItemId()) {
            case R.id.menuDgNav:
                dialog.setContentView(R.layout.dialog_navigation);
                // This route passes 0 to the dialog button listener, while the drawer route passes
                // 1.
                dialog.findViewById(R.id.btnDgNavOK).setOnClickListener(new DialogButtonListener(this, dialog, 0));
                //set window background
                Window window = dialog.getWindow();
                if(window != null) {
                    // A transparent window background leaves only the dialog layout's own drawing
                    // visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                return true;
            case R.id.menuSettings:

                startActivity(new Intent(this, SettingsActivity.class));
                return true;

        }
        return true;
    }

    @Override // NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem mi) {
        // Every choice reaches closeDrawers at the end, so the drawer is shut whatever was picked;
        // homeTitleNav just closes it early.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        Dialog dialog = new Dialog(this);
        switch(mi.getItemId()) {
            case R.id.homeTitleNav:
                ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
                break;
            case R.id.dgTitleNav:
                dialog.setContentView(R.layout.dialog_navigation);
                dialog.findViewById(R.id.btnDgNavOK).setOnClickListener(new DialogButtonListener(this, dialog, 1));
                //set window background
                Window window = dialog.getWindow();
                if(window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                break;
            case R.id.settingsNav:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.quizTitleNav:
                Intent quizIntent = new Intent(this, QuizHomeActivity.class);
                // CLEAR_TOP removes the activities above an existing instance of the target in the
                // task, rather than stacking another copy on each menu pick.
                quizIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(quizIntent);
                break;
            case R.id.kanaTitleNav:
                Intent talteRexIntent = new Intent(this, TalteRexActivity.class);
                talteRexIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(talteRexIntent);
                break;
            case R.id.searchTitleNav:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(searchIntent);
                break;
            case R.id.rateTitleNav:

                // The store app link is tried first. When no app can handle it, startActivity
                // throws ActivityNotFoundException, and the same package id is then opened as a
                // store web page.
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    /* No store app to handle the link, so open the store web page instead */
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            default:
                break;
        }
        drawer.closeDrawers();
        return true;
    }//end drawerSelection

    /**
     * Looks up its views itself rather than taking onCreate's locals, so it works whenever the
     * layout is set; onCreate calls it once so that each start begins hidden.
     */
    public final void showMeaningEllipsis() {
        //show the ellipsis and hide the meaning details
        TextView meaningDetailsTextView = findViewById(R.id.tvMeaningDetails);
        TextView meaningDetailsTextViewEllipses = findViewById(R.id.tvMeaningDetailsEllipses);
        Button btnNext = findViewById(R.id.btnNext);
        meaningDetailsTextViewEllipses.setVisibility(View.VISIBLE);
        meaningDetailsTextView.setVisibility(View.GONE);
        btnNext.setEnabled(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The title scale is read again from preferences here, so it reflects whatever
        // MENU_ICON_SIZE holds when the menu is built.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        float menuIconState = prefs.getFloat("MENU_ICON_SIZE", 1.0F);
        int size = menu.size();
        for(int i = 0; i < size; i++){
            MenuItem item = menu.getItem(i);
            // Each item's title is rewrapped in a span covering its full length; a scale of 1.0
            // leaves the size unchanged.
            SpannableString tvMenuItem = new SpannableString(String.valueOf(menu.getItem(i).getTitle()));
            int tvMenuItemLength = tvMenuItem.length();
            tvMenuItem.setSpan(new RelativeSizeSpan(menuIconState), 0, tvMenuItemLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(tvMenuItem);

        }
        return true;
    }
}
