/*
 * Robolectric test for the settings screen. The theme switch and its text row both toggle dark
 * mode, saving DARK_MODE and SW_THEME and setting AppCompat's default night mode. MainActivity
 * then reads that theme for its card colour. Each theme change recreates the settings activity, so
 * after idling the looper the test fetches the new instance from the controller. Three option rows
 * only show an "unavailable" toast, and Up finishes the screen.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFS", 0);

    @Test
    public void themeSwitchAndRowsSaveTheThemeThatEveryScreenReadsAndUpGoesBack() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // With empty prefs the switch starts checked, so dark is the starting theme.
        assertTrue(((SwitchCompat) settings.findViewById(R.id.SETTINGS_switch_theme_id)).isChecked());

        settings.findViewById(R.id.SETTINGS_switch_theme_id).performClick();
        // The default is the opposite of the expected value, so a missing key fails.
        assertFalse(prefs.getBoolean("DARK_MODE", true));
        assertFalse(prefs.getBoolean("SW_THEME", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the light theme saved, the card on the home screen uses darkThemeLightAccessColor.
        int light = home.getResources().getColor(R.color.darkThemeLightAccessColor);
        assertEquals(light, ((CardView) home.findViewById(R.id.cvKanaCard)).getCardBackgroundColor().getDefaultColor());

        // The theme change recreated the screen; its theme row flips the switch the same way.
        shadowOf(Looper.getMainLooper()).idle();
        // The reference taken earlier points to the replaced activity, so the recreated one is
        // read from the controller.
        settings = controller.get();
        SwitchCompat themeSwitch = settings.findViewById(R.id.SETTINGS_switch_theme_id);
        assertFalse(themeSwitch.isChecked());
        settings.findViewById(R.id.SETTINGS_theme_text).performClick();
        assertTrue(themeSwitch.isChecked());
        assertTrue(prefs.getBoolean("DARK_MODE", false));
        assertTrue(prefs.getBoolean("SW_THEME", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        shadowOf(Looper.getMainLooper()).idle();
        settings = controller.get();
        for (int row : new int[]{R.id.SETTINGS_hira_id, R.id.SETTINGS_kata_id, R.id.SETTINGS_text_sound}) {
            // Clearing the toasts makes each row's toast be checked on its own.
            ShadowToast.reset();
            settings.findViewById(row).performClick();
            assertEquals(settings.getString(R.string.option_unavailable), ShadowToast.getTextOfLatestToast());
        }

        assertTrue(settings.onSupportNavigateUp());
        // Up finishes this screen itself instead of starting another one.
        assertTrue(settings.isFinishing());
    }
}
