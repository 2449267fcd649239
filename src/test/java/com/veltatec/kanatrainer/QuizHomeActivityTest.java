/*
 * Robolectric tests for the quiz home screen. Its two spinners pick a question count and a
 * category, and the choices are saved in "SHARED_PREFS" across a reopen. Its four quiz buttons
 * write the quiz setup to prefs before starting the questions screen. Further tests cover drawer
 * and options-menu navigation, the rate-us fallback to a web page, the developer dialog and Back.
 * The main looper is paused, so posted work such as spinner callbacks and drawer animation runs
 * only when idle() or settle() drives it.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizHomeActivityTest {
    private static final String[] FLAGS = {"QUIZ_EJ", "QUIZ_JE", "QUIZ_HK", "QUIZ_KH"};
    /**
     * Button ids in the same order as FLAGS, so BUTTONS[i] is expected to set FLAGS[i].
     */
    private static final int[] BUTTONS = {R.id.btn_EJexam, R.id.btn_JEexam, R.id.btn_HKexam, R.id.btn_KHexam};
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("SHARED_PREFS", 0);
    /**
     * Holds the last built activity so that a test can destroy it and then build a fresh one.
     */
    private ActivityController<QuizHomeActivity> controller;

    @Before
    public void clearPrefs() {
        prefs.edit().clear().commit();
    }

    private QuizHomeActivity open() {
        controller = Robolectric.buildActivity(QuizHomeActivity.class).setup();
        // Runs the tasks posted to the main looper during setup, so spinner selections and the
        // restored state are in place before the test reads them.
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide animation: Robolectric never draws, so computeScroll is driven here. */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms advance about 0.96 s of looper time. Calling computeScroll after each
        // step moves the drawer's scroller toward its end position.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static List<Object> items(Spinner s) {
        List<Object> out = new ArrayList<>();
        // Copies the adapter's items into a list so they can be compared with one equals.
        for (int i = 0; i < s.getAdapter().getCount(); i++) out.add(s.getAdapter().getItem(i));
        return out;
    }

    private static void assertStarted(Activity a, Class<?> target, int flags) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        // Callers pass 0 or CLEAR_TOP, and masking compares only that bit.
        assertEquals(flags, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void chosenSettingsSurviveReopenAndStartTheQuiz() {
        QuizHomeActivity a = open();
        Spinner count = a.findViewById(R.id.quizhome_spinner_questions);
        Spinner category = a.findViewById(R.id.quizhome_spinner_category);
        assertEquals(Arrays.asList(5, 10, 15, 20), items(count));
        assertEquals(Arrays.asList("ALL KANA", "HIRAGANA", "KATAKANA"), items(category));
        // Position 2 selects 15 questions and KATAKANA.
        count.setSelection(2);
        category.setSelection(2);
        idle();
        // A full teardown makes the next open() build a new activity, which must restore the
        // choices from prefs.
        controller.pause().stop().destroy();

        // Stale flags for the other quiz types and a JE score of 6 check that the JE button clears
        // those flags and resets its own score.
        prefs.edit().putBoolean("QUIZ_EJ", true).putBoolean("QUIZ_HK", true).putBoolean("QUIZ_KH", true)
                .putInt("QUIZ_JE_SCORE", 6).commit();
        a = open();
        assertEquals(15, ((Spinner) a.findViewById(R.id.quizhome_spinner_questions)).getSelectedItem());
        assertEquals("KATAKANA", ((Spinner) a.findViewById(R.id.quizhome_spinner_category)).getSelectedItem());
        a.findViewById(R.id.btn_JEexam).performClick();

        // The default is the opposite of the expected value, so a missing key fails the assertion.
        for (String f : FLAGS) assertEquals(f, f.equals("QUIZ_JE"), prefs.getBoolean(f, !f.equals("QUIZ_JE")));
        assertEquals(15, prefs.getInt("QUIZ_QUESTION_TOTAL", -1));
        assertEquals("KATAKANA", prefs.getString("QUIZ_CATEGORY", null));
        // The location starts at 1, and the countdown starts at the chosen total of 15.
        assertEquals(1, prefs.getInt("QUIZ_LOCATION", -1));
        assertEquals(15, prefs.getInt("QUIZ_COUNTDOWN", -1));
        assertEquals(0, prefs.getInt("QUIZ_JE_SCORE", -1));
        assertStarted(a, QuizQuestionsActivity.class, 0);
    }

    @Test
    public void eachQuizButtonSetsOnlyItsOwnFlagAndScore() {
        // 9 is a marker that shows whether a button reset a score.
        for (String f : FLAGS) prefs.edit().putInt(f + "_SCORE", 9).commit();
        QuizHomeActivity a = open();
        for (int i = 0; i < 4; i++) {
            a.findViewById(BUTTONS[i]).performClick();
            for (int k = 0; k < 4; k++) {
                String msg = "after " + FLAGS[i] + ": " + FLAGS[k];
                assertEquals(msg, i == k, prefs.getBoolean(FLAGS[k], i != k));
                // A score becomes 0 once its own button has been clicked (k <= i) and stays 9
                // otherwise. For example, after i = 1, EJ and JE are 0 while HK and KH are still
                // 9.
                assertEquals(msg, k <= i ? 0 : 9, prefs.getInt(FLAGS[k] + "_SCORE", -1));
            }
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        QuizHomeActivity a = open();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        NavigationView nav = a.findViewById(R.id.nav_view);
        int[] ids = {R.id.nav_hira, R.id.nav_search, R.id.nav_talterex, R.id.nav_settings};
        Class<?>[] targets = {MainActivity.class, SearchActivity.class, TalteRexActivity.class, SettingsActivity.class};
        // Only Settings is expected without CLEAR_TOP.
        int[] flags = {Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_CLEAR_TOP, 0};
        for (int i = 0; i < ids.length; i++) {
            // Opens the drawer without animation so that only the closing needs settle().
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(nav.getMenu().performIdentifierAction(ids[i], 0));
            settle(drawer);
            assertStarted(a, targets[i], flags[i]);
            assertFalse(targets[i].getSimpleName(), drawer.isOpen());
        }
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStoreApp() {
        // With checkActivities on, startActivity throws for an intent that no activity resolves.
        // Only the web intent below is made resolvable, so the store intent fails and the code
        // must fall back.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        QuizHomeActivity a = open();

        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rate_us, 0);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(web.getData(), next.getData());
        // Exactly one activity was started, so no second attempt followed the fallback.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void developerDialogFromDrawerAndMenuClosesWithItsButton() {
        QuizHomeActivity a = open();
        NavigationView nav = a.findViewById(R.id.nav_view);
        // Both routes open the same developer dialog, and each loop pass checks the newest dialog.
        for (Runnable opener : new Runnable[] {
                () -> nav.getMenu().performIdentifierAction(R.id.nav_developer, 0),
                () -> shadowOf(a).clickMenuItem(R.id.developer)}) {
            opener.run();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.DEV_close).performClick();
            // Runs any posted dismissal work before checking.
            idle();
            assertFalse(dialog.isShowing());
        }
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void settingsMenuOpensSettings() {
        QuizHomeActivity a = open();
        // clickMenuItem returns whether the menu item was handled.
        assertTrue(shadowOf(a).clickMenuItem(R.id.settings_menu));
        assertStarted(a, SettingsActivity.class, 0);
    }

    @Test
    public void backClosesAnOpenDrawerElseReturnsHome() {
        QuizHomeActivity a = open();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first Back only closes it and starts nothing.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isOpen());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.onBackPressed();
        // With the drawer closed, Back starts MainActivity with CLEAR_TOP.
        assertStarted(a, MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
