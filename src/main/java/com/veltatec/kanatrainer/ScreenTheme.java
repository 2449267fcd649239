/*
 * Gives a screen without a drawer the app's night mode and a scaled action-bar title, both read
 * from SHARED_PREFS. Callers pass the id of their root view and of their title string.
 */
package com.veltatec.kanatrainer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Theme and title of the screens without a drawer, as the other screens set them: dark or light
 * from DARK_MODE, and the title scaled by MENU_ICON_SIZE.
 */
final class ScreenTheme {

    private ScreenTheme() {
    }

    /**
     * Call it after setContentView: in light mode it looks up rootId, which has to exist in the
     * layout by then.
     */
    static void apply(AppCompatActivity activity, int rootId, int titleId) {
        SharedPreferences prefs = activity.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
        ActionBar actionBar = activity.getSupportActionBar();
        // DARK_MODE defaults to true, so with nothing saved the screen is dark.
        if (prefs.getBoolean("DARK_MODE", true)) {
            // setDefaultNightMode is app-wide, not limited to this activity.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            if (actionBar != null) {
                // Only dark mode recolours the action bar, and only light mode paints the root
                // background; neither branch undoes the other.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            activity.findViewById(rootId).setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        if (actionBar != null) {
            // Without an action bar the title step is skipped, and so is the bar colour above.
            SpannableString title = new SpannableString(activity.getString(titleId));
            // The span covers the whole title; a saved 1.5 draws it at one and a half times its
            // normal size, and with nothing saved it stays at 1.0.
            title.setSpan(new RelativeSizeSpan(prefs.getFloat("MENU_ICON_SIZE", 1.0F)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(title);
        }
    }
}
