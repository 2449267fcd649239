/*
 * Robolectric tests for the kana chart screen. Its RecyclerView lists 104 rows, each with romaji,
 * hiragana and katakana, from "a" to "pyo". Drawer and options-menu items start the search, quiz
 * home, home and settings screens, and two routes open a rank dialog closed by its OK button.
 * Picking the chart's own drawer item only closes the drawer, and Back starts MainActivity with
 * CLEAR_TOP.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TalteRexActivityTest {

    /**
     * Creates and binds a fresh holder straight through the adapter, so any position can be read
     * even if it is not laid out. View type 0 is passed, and the texts are joined as "romaji /
     * hiragana / katakana".
     */
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.kcEnglish, R.id.kcHiragana, R.id.kcKatakana}) {
            texts.append(texts.length() > 0 ? " / " : "").append(((TextView) holder.itemView.findViewById(id)).getText());
        }
        return texts.toString();
    }

    @Test
    public void chartListsEveryKanaWithItsRomaji() {
        TalteRexActivity chart = Robolectric.buildActivity(TalteRexActivity.class).setup().get();
        RecyclerView list = chart.findViewById(R.id.talteRexRecyclerView);
        // The first and last positions bracket all 104 rows.
        assertEquals(104, list.getAdapter().getItemCount());
        assertEquals("a / あ / ア", row(list, 0));
        assertEquals("pyo / ぴょ / ピョ", row(list, 103));
        // At least some rows were laid out on screen, not only bound by row().
        assertTrue(list.getChildCount() > 0);
        assertEquals("Kana Chart", chart.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void drawerOptionsAndBackGoWhereTheirCaseSays() {
        TalteRexActivity chart = Robolectric.buildActivity(TalteRexActivity.class).setup().get();
        NavigationView nav = chart.findViewById(R.id.navigation_menu);
        int[] items = {R.id.menuOverview, R.id.menuQuizHome, R.id.menuHomeScreen, R.id.menuSettings};
        Class<?>[] targets = {SearchActivity.class, QuizHomeActivity.class, MainActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each assertion pops its own intent, so every item is matched to the screen it
            // started.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(targets[i].getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(chart).clickMenuItem(R.id.menuChartSettings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());

        // Both routes show the same rank dialog, and each pass checks the newest dialog.
        for (Runnable open : new Runnable[]{() -> shadowOf(chart).clickMenuItem(R.id.menuRankDialog),
                () -> nav.getMenu().performIdentifierAction(R.id.menuMasteryLevel, 0)}) {
            open.run();
            Dialog rank = ShadowDialog.getLatestDialog();
            assertTrue(rank.isShowing());
            rank.findViewById(R.id.okBtn).performClick();
            assertFalse(rank.isShowing());
        }

        DrawerLayout drawer = chart.findViewById(R.id.talteRexLayout);
        drawer.openDrawer(GravityCompat.START, false);
        // The chart item refers to the current screen, so it should only close the drawer.
        nav.getMenu().performIdentifierAction(R.id.menuKanaChart, 0);
        // Up to 100 steps of 16 ms (1.6 s), ending early once the drawer is closed; computeScroll
        // moves its scroller each step.
        for (int frame = 0; frame < 100 && drawer.isOpen(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isOpen());
        assertEquals(null, shadowOf(chart).getNextStartedActivity());

        chart.onBackPressed();
        Intent home = shadowOf(chart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // An exact comparison, so CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }
}
