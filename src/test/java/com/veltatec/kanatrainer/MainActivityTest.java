/*
 * Runs MainActivity under Robolectric against the SHARED_PREFS store the app reads. It covers the
 * launcher entry, the kana prompt with its hidden romaji, the saved category and title scale
 * across restarts, the drawer and options targets, the help dialog, the rating fallback, and back
 * handling with an open drawer. start() builds a fresh activity and drains the main looper, so
 * posted work has run before each assert.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.List;

import kana.KanaLists;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Same aligned lists the app draws from, so a prompt's index gives its romaji.
     */
    private final KanaLists kana = new KanaLists();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so this store starts empty unless a
        // test writes to it.
        prefs = app.getSharedPreferences("SHARED_PREFS", 0);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted during setup, such as the spinner's selection callback, before the
        // test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherIntentOpensHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void homeShowsKanaOfSavedCategoryAndRevealsItsRomaji() {
        // commit writes synchronously, so onCreate reads category HIRAGANA at position 1.
        prefs.edit().putString("CATEGORY_CHOICE", "HIRAGANA").putInt("CATEGORY_CHOICE_POSITION", 1).commit();
        MainActivity activity = start();
        String prompt = text(activity, R.id.tvKanaPrompt);
        assertTrue(kana.hiragana.contains(prompt));
        assertEquals("HIRAGANA", activity.categoryChoice);
        View details = activity.findViewById(R.id.tvMeaningDetails);
        View ellipsis = activity.findViewById(R.id.tvMeaningDetailsEllipses);
        View next = activity.findViewById(R.id.btnNext);
        // Before Next, the romaji is hidden behind the ellipsis view.
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(View.VISIBLE, ellipsis.getVisibility());

        // Next reveals the romaji, hides the ellipsis and disables itself.
        next.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.GONE, ellipsis.getVisibility());
        assertFalse(next.isEnabled());
        // The romaji shown sits at the prompt's index in meanings.
        assertEquals(kana.meanings.get(kana.hiragana.indexOf(prompt)), text(activity, R.id.tvMeaningDetails));

        // Both buttons draw a new hiragana and set its romaji while still hidden, and re-enable
        // Next.
        for (int button : new int[]{R.id.btnRandKanaGen, R.id.btnMeaning}) {
            activity.findViewById(button).performClick();
            String drawn = text(activity, R.id.tvKanaPrompt);
            assertTrue(kana.hiragana.contains(drawn));
            assertEquals(kana.meanings.get(kana.hiragana.indexOf(drawn)), text(activity, R.id.tvMeaningDetails));
            assertEquals(View.GONE, details.getVisibility());
            assertTrue(next.isEnabled());
        }
        assertEquals("Kana Trainer", activity.getSupportActionBar().getTitle().toString());
        // The getter's default is 0, so reading 1.0 shows that a start stored the scale.
        assertEquals(1.0f, prefs.getFloat("MENU_ICON_SIZE", 0f), 0f);
    }

    @Test
    public void chosenCategoryDrawsItsKanaAndSurvivesARestart() {
        // With nothing saved, the prompt may come from either script.
        MainActivity activity = start();
        assertTrue(kana.allKana.contains(text(activity, R.id.tvKanaPrompt)));
        ((Spinner) activity.findViewById(R.id.spCategory)).setSelection(2);
        // Draining the looper lets the posted selection callback save position 2 before the draw.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnMeaning).performClick();
        String drawn = text(activity, R.id.tvKanaPrompt);
        assertTrue(kana.katakana.contains(drawn));
        assertEquals(kana.meanings.get(kana.katakana.indexOf(drawn)), text(activity, R.id.tvMeaningDetails));

        // A second activity reads the saved position 2 and draws katakana.
        MainActivity restarted = start();
        assertEquals(2, ((Spinner) restarted.findViewById(R.id.spCategory)).getSelectedItemPosition());
        assertTrue(kana.katakana.contains(text(restarted, R.id.tvKanaPrompt)));
    }

    @Test
    public void savedTitleScaleSurvivesAStart() {
        prefs.edit().putFloat("MENU_ICON_SIZE", 1.5f).commit();
        MainActivity activity = start();
        assertEquals(1.5f, prefs.getFloat("MENU_ICON_SIZE", 0f), 0f);
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        // The saved scale reaches the title as a RelativeSizeSpan of 1.5.
        assertEquals(1.5f, title.getSpans(0, title.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0f);
    }

    private Intent selectDrawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Returns the intent the item started, as the shadow recorded it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerAndOptionsItemsGoWhereTheirCaseSays() {
        MainActivity activity = start();
        // Items and targets pair by index.
        int[] items = {R.id.quizTitleNav, R.id.kanaTitleNav, R.id.searchTitleNav, R.id.settingsNav};
        Class<?>[] targets = {QuizHomeActivity.class, TalteRexActivity.class, SearchActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(targets[i].getName(), selectDrawerItem(activity, items[i]).getComponent().getClassName());
        }
        shadowOf(activity).clickMenuItem(R.id.menuSettings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The help dialog opens both from the options menu and from the drawer.
        for (Runnable open : new Runnable[]{() -> shadowOf(activity).clickMenuItem(R.id.menuDgNav),
                () -> selectDrawerItem(activity, R.id.dgTitleNav)}) {
            open.run();
            Dialog help = ShadowDialog.getLatestDialog();
            assertTrue(help.isShowing());
            // Its OK button dismisses it.
            help.findViewById(R.id.btnDgNavOK).performClick();
            assertFalse(help.isShowing());
        }

        // The rate item first starts a store intent naming this package.
        assertEquals("market://details?id=" + app.getPackageName(), selectDrawerItem(activity, R.id.rateTitleNav).getDataString());
        // When no store app answers market://, the store's web page opens.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes starting an intent that nothing resolves throw, and the web
        // intent is then given a resolving browser, so only the fallback can start.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The second start carries the web page's address.
        assertEquals(web.getData(), selectDrawerItem(activity, R.id.rateTitleNav).getData());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isOpen());
        // The first back only starts closing the open drawer.
        activity.onBackPressed();
        // The drawer slides shut frame by frame; each frame scrolls it on.
        for (int frame = 0; frame < 100 && drawer.isOpen(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // The loop stops after 100 frames of 16 ms, so a drawer that never closes fails this
        // assert instead of hanging the test.
        assertFalse(drawer.isOpen());
        assertFalse(activity.isFinishing());
        // With the drawer shut, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
