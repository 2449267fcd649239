package com.veltatec.kanatrainer;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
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

    static void apply(AppCompatActivity activity, int rootId, int titleId) {
        SharedPreferences prefs = activity.getSharedPreferences("SHARED_PREFS", 0);
        ActionBar actionBar = activity.getSupportActionBar();
        if (prefs.getBoolean("DARK_MODE", true)) {
            AppCompatDelegate.setDefaultNightMode(2);
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
            activity.findViewById(rootId).setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        if (actionBar != null) {
            SpannableString title = new SpannableString(activity.getString(titleId));
            title.setSpan(new RelativeSizeSpan(prefs.getFloat("MENU_ICON_SIZE", 1.0F)), 0, title.length(), 33);
            actionBar.setTitle(title);
        }
    }
}
