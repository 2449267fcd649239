/*
 * Shows the settings screen. It reads the theme flags from the shared SHARED_PREFS file, applies
 * night or day mode, colours the rows and scales the action bar title by MENU_ICON_SIZE. The theme
 * switch starts from SW_THEME and passes its changes to CheckedChangeListener along with the same
 * editor, while each text row gets a numbered SettingsRowClickListener.
 */
package com.veltatec.kanatrainer;

import app.listeners.CheckedChangeListener;
import listeners.SettingsRowClickListener;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

public final class SettingsActivity extends AppCompatActivity {
    public static final int $stable;

    public SettingsActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_main);
        View rootLayout = this.findViewById(R.id.SettingsRoot);
        SwitchCompat switch_theme = this.findViewById(R.id.SETTINGS_switch_theme_id);
        TextView settings_theme_text = this.findViewById(R.id.SETTINGS_theme_text);
        TextView text_hira_settings = this.findViewById(R.id.SETTINGS_hira_id);
        TextView text_kata_settings = this.findViewById(R.id.SETTINGS_kata_id);
        TextView text_text_sound = this.findViewById(R.id.SETTINGS_text_sound);
        SharedPreferences sharedPreferences = this.getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        boolean darkMode = sharedPreferences.getBoolean("DARK_MODE", true);
        // Both colours start as black for the light theme and become white only in the dark
        // branch, so the setTextColor calls after the branch serve both themes.
        int themeTextColor = Color.parseColor("#000000");
        float iconsize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1.0F);
        int rowTextColor = themeTextColor;
        // QuizHomeActivity writes SW_THEME from DARK_MODE, so the switch shows the theme last
        // applied there; its default of true matches DARK_MODE's default.
        switch_theme.setChecked(sharedPreferences.getBoolean("SW_THEME", true));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The listener is attached after setChecked, so restoring the saved state does not itself
        // fire it.
        CompoundButton.OnCheckedChangeListener themeSwitchListener = new CheckedChangeListener(0, editor);
        switch_theme.setOnCheckedChangeListener(themeSwitchListener);
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // DARK_MODE is written back with the value just read, which stores the default of true
            // on a first visit.
            editor.putBoolean("DARK_MODE", true);
            editor.apply();
            ActionBar supportActionBar = this.getSupportActionBar();
            supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            themeTextColor = Color.parseColor("#ffffff");
            rowTextColor = Color.parseColor("#ffffff");
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            editor.putBoolean("DARK_MODE", false);
            editor.apply();
            rootLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }

        settings_theme_text.setTextColor(themeTextColor);
        text_hira_settings.setTextColor(rowTextColor);
        text_kata_settings.setTextColor(rowTextColor);
        text_text_sound.setTextColor(rowTextColor);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(this.getString(R.string.menu_settings));
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String title = String.valueOf(actionBar != null ? actionBar.getTitle() : null);
        SpannableString s = new SpannableString(title);
        s.setSpan(new RelativeSizeSpan(iconsize), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (actionBar != null) {
            actionBar.setTitle(s);
        }

        // Each row gets its own listener, and its number, 0 to 3, identifies which row was tapped.
        View.OnClickListener rowListener = new SettingsRowClickListener(this, 0);
        settings_theme_text.setOnClickListener(rowListener);
        rowListener = new SettingsRowClickListener(this, 1);
        text_hira_settings.setOnClickListener(rowListener);
        rowListener = new SettingsRowClickListener(this, 2);
        text_kata_settings.setOnClickListener(rowListener);
        rowListener = new SettingsRowClickListener(this, 3);
        text_text_sound.setOnClickListener(rowListener);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up acts as back, so this screen finishes and returns to whichever screen started it.
        this.onBackPressed();
        return true;
    }

    static {
        $stable = 0;
    }
}
