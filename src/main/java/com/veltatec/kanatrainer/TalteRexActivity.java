/*
 * Shows a kana chart (romaji, hiragana and katakana for each sound) in a RecyclerView inside a
 * drawer layout, styled by the dark-mode and text-size values saved in SHARED_PREFS. onCreate
 * reads those preferences, sets the night mode and mirrors it into SW_THEME, scales the action bar
 * title, sets up the drawer toggle and navigation listener, and then fills the adapter. Drawer
 * items open other screens with CLEAR_TOP, show the rank dialog or open the store page. The
 * options menu passes taps to the drawer toggle before handling its own items. Back closes an open
 * drawer; otherwise it returns to MainActivity.
 */
package com.veltatec.kanatrainer;

import app.listeners.DialogButtonListener;

import app.talterex.TalteRexAdapter;

import app.talterex.TalteRexModel;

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
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TalteRexActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    static {
        DEFAULT_INDEX = 0;
    }

    public static final int DEFAULT_INDEX;
    /**
     * Created and registered in onCreate; onOptionsItemSelected depends on it and throws if it is
     * still unset.
     */
    public ActionBarDrawerToggle drawerToggle;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DrawerLayout talteRexDrawerLayout = findViewById(R.id.talteRexLayout);
        Intent intent;
        Dialog masteryDialog = new Dialog(this);

        switch (item.getItemId()) {
            case R.id.menuOverview:
                intent = new Intent(this, SearchActivity.class);
                // CLEAR_TOP finishes any activities above an existing instance of the target, so
                // moving between main screens does not keep adding entries to the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.menuQuizHome:
                intent = new Intent(this, QuizHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.menuHomeScreen:
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case 2131230927:
                // Already on the kana chart: just close the drawer
                ((DrawerLayout) findViewById(R.id.talteRexLayout)).closeDrawers();
                break;
            case R.id.menuMasteryLevel:
                masteryDialog.setContentView(R.layout.activity_rank_dialog);
                // The listener gets the dialog and the mode value 1, while the options-menu path
                // in onOptionsItemSelected passes 0 for the same layout.
                masteryDialog.findViewById(R.id.okBtn).setOnClickListener(new DialogButtonListener(this, masteryDialog, 1));
                Window window = masteryDialog.getWindow();
                // Clearing the window background keeps the default dialog frame from showing
                // around the layout's own background.
                if (window != null)
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                masteryDialog.show();
                break;
            case R.id.menuRateApp:
                Intent intentStore;
                String packageName = getPackageName();
                try {
                    // The market scheme opens the store app; if no app can handle it,
                    // startActivity throws ActivityNotFoundException and the catch block retries
                    // with the web address.
                    intentStore = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    startActivity(intentStore);
                } catch (ActivityNotFoundException e) {
                    // Browser fallback. If no app handles this address either, the exception from
                    // this call is not caught.
                    intentStore = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    startActivity(intentStore);
                }
                break;
            case R.id.menuSettings:
                // Started without CLEAR_TOP, so settings opens on top of this screen.
                intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
        } talteRexDrawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below; without it they would return null.
        setContentView(R.layout.activity_kana_chart);

        DrawerLayout talteRexDrawerLayout = findViewById(R.id.talteRexLayout);
        NavigationView navigationMenu = findViewById(R.id.navigation_menu);
        RecyclerView talteRexRecyclerView = findViewById(R.id.talteRexRecyclerView);

        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        // Defaults apply when nothing is saved yet: dark mode is on, and the scale is 1F, which
        // leaves text at its normal size.
        boolean isDarkMode = sharedPreferences.getBoolean("DARK_MODE", true);
        float menuIconSize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1F);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // SW_THEME is set to the same value as DARK_MODE. apply() writes it in the background,
            // without waiting.
            editor.putBoolean("SW_THEME", Boolean.TRUE);
            editor.apply();

            ActionBar actionBar = getSupportActionBar();
            // The dark branch needs an action bar and fails through Kotlin's null check if there
            // is none, while the code after the if/else allows for a missing one.
            Intrinsics.checkNotNull(actionBar);
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3c85b5"));
            actionBar.setBackgroundDrawable(colorDrawable);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            editor.putBoolean("SW_THEME", Boolean.FALSE);
            editor.apply();

            // In light mode only the drawer layout gets a light background. In dark mode it keeps
            // its own background, and the action bar is colored instead.
            talteRexDrawerLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(getString(R.string.kana_chart));

        // Wraps the whole title in a RelativeSizeSpan using the saved scale. For example, 1.5F
        // draws the title at 150 percent. With no action bar the text is the string "null", and it
        // is never applied.
        SpannableString s = new SpannableString(String.valueOf(actionBar != null ? actionBar.getTitle() : null));
        int start = 0;
        int end = s.length();
        s.setSpan(new RelativeSizeSpan(menuIconSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (actionBar != null)
            actionBar.setTitle(s);

        // Raises the navigation view in its parent's z-order, so it draws and takes touches above
        // the recycler view.
        navigationMenu.bringToFront();

        // As a drawer listener, the toggle updates its icon as the drawer slides. syncState then
        // matches the icon to the drawer's current open or closed state.
        this.drawerToggle = new ActionBarDrawerToggle(this, talteRexDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        talteRexDrawerLayout.addDrawerListener(drawerToggle);
        if (this.drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }

        this.drawerToggle.syncState();
        actionBar = this.getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        navigationMenu.setNavigationItemSelectedListener(this);
        // Lets long item labels, which the larger text scale can produce, wrap onto a second line.
        navigationMenu.setItemMaxLines(2);

        // Each model takes romaji, hiragana and katakana, in that order. The 104 entries run
        // through the 46 basic sounds (with n after the na row), then 25 voiced and p sounds, then
        // 33 combined sounds. Array order becomes the list order given to the adapter.
        TalteRexModel[] list = new TalteRexModel[]{
                new TalteRexModel("a","あ","ア"), new TalteRexModel("i","い","イ"), new TalteRexModel("u","う","ウ"), new TalteRexModel("e","え","エ"), new TalteRexModel("o","お","オ"), new TalteRexModel("ka","か","カ"), new TalteRexModel("ki","き","キ"), new TalteRexModel("ku","く","ク"), new TalteRexModel("ke","け","ケ"), new TalteRexModel("ko","こ","コ"), new TalteRexModel("sa","さ","サ"), new TalteRexModel("shi","し","シ"), new TalteRexModel("su","す","ス"), new TalteRexModel("se","せ","セ"), new TalteRexModel("so","そ","ソ"), new TalteRexModel("ta","た","タ"), new TalteRexModel("chi","ち","チ"), new TalteRexModel("tsu","つ","ツ"), new TalteRexModel("te","て","テ"), new TalteRexModel("to","と","ト"), new TalteRexModel("na","な","ナ"), new TalteRexModel("ni","に","ニ"), new TalteRexModel("nu","ぬ","ヌ"), new TalteRexModel("ne","ね","ネ"), new TalteRexModel("no","の","ノ"), new TalteRexModel("n","ん","ン"), new TalteRexModel("ha","は","ハ"), new TalteRexModel("hi","ひ","ヒ"), new TalteRexModel("fu","ふ","フ"), new TalteRexModel("he","へ","ヘ"), new TalteRexModel("ho","ほ","ホ"), new TalteRexModel("ma","ま","マ"), new TalteRexModel("mi","み","ミ"), new TalteRexModel("mu","む","ム"), new TalteRexModel("me","め","メ"), new TalteRexModel("mo","も","モ"), new TalteRexModel("ya","や","ヤ"), new TalteRexModel("yu","ゆ","ユ"), new TalteRexModel("yo","よ","ヨ"), new TalteRexModel("ra","ら","ラ"), new TalteRexModel("ri","り","リ"), new TalteRexModel("ru","る","ル"), new TalteRexModel("re","れ","レ"), new TalteRexModel("ro","ろ","ロ"), new TalteRexModel("wa","わ","ワ"), new TalteRexModel("wo","を","ヲ"), new TalteRexModel("ga","が","ガ"), new TalteRexModel("gi","ぎ","ギ"), new TalteRexModel("gu","ぐ","グ"), new TalteRexModel("ge","げ","ゲ"), new TalteRexModel("go","ご","ゴ"), new TalteRexModel("za","ざ","ザ"), new TalteRexModel("ji","じ","ジ"), new TalteRexModel("zu","ず","ズ"), new TalteRexModel("ze","ぜ","ゼ"), new TalteRexModel("zo","ぞ","ゾ"), new TalteRexModel("da","だ","ダ"), new TalteRexModel("dzi","ぢ","ヂ"), new TalteRexModel("dzu","づ","ヅ"), new TalteRexModel("de","で","デ"), new TalteRexModel("do","ど","ド"), new TalteRexModel("ba","ば","バ"), new TalteRexModel("bi","び","ビ"), new TalteRexModel("bu","ぶ","ブ"), new TalteRexModel("be","べ","ベ"), new TalteRexModel("bo","ぼ","ボ"), new TalteRexModel("pa","ぱ","パ"), new TalteRexModel("pi","ぴ","ピ"), new TalteRexModel("pu","ぷ","プ"), new TalteRexModel("pe","ぺ","ペ"), new TalteRexModel("po","ぽ","ポ"), new TalteRexModel("kya","きゃ","キャ"), new TalteRexModel("kyu","きゅ","キュ"), new TalteRexModel("kyo","きょ","キョ"), new TalteRexModel("sha","しゃ","シャ"), new TalteRexModel("shu","しゅ","シュ"), new TalteRexModel("sho","しょ","ショ"), new TalteRexModel("cha","ちゃ","チャ"), new TalteRexModel("chu","ちゅ","チュ"), new TalteRexModel("cho","ちょ","チョ"), new TalteRexModel("nya","にゃ","ニャ"), new TalteRexModel("nyu","にゅ","ニュ"), new TalteRexModel("nyo","にょ","ニョ"), new TalteRexModel("hya","ひゃ","ヒャ"), new TalteRexModel("hyu","ひゅ","ヒュ"), new TalteRexModel("hyo","ひょ","ヒョ"), new TalteRexModel("mya","みゃ","ミャ"), new TalteRexModel("myu","みゅ","ミュ"), new TalteRexModel("myo","みょ","ミョ"), new TalteRexModel("rya","りゃ","リャ"), new TalteRexModel("ryu","りゅ","リュ"), new TalteRexModel("ryo","りょ","リョ"), new TalteRexModel("gya","ぎゃ","ギャ"), new TalteRexModel("gyu","ぎゅ","ギュ"), new TalteRexModel("gyo","ぎょ","ギョ"), new TalteRexModel("ja","じゃ","ジャ"), new TalteRexModel("ju","じゅ","ジュ"), new TalteRexModel("jo","じょ","ジョ"), new TalteRexModel("bya","びゃ","ビャ"), new TalteRexModel("byu","びゅ","ビュ"), new TalteRexModel("byo","びょ","ビョ"), new TalteRexModel("pya","ぴゃ","ピャ"), new TalteRexModel("pyu","ぴゅ","ピュ"), new TalteRexModel("pyo","ぴょ","ピョ")
        };

        // Copies the array into a mutable ArrayList for the adapter's items field.
        ArrayList kanaList = CollectionsKt.arrayListOf(list);
        TalteRexAdapter talteRexAdapter;
        (talteRexAdapter = new TalteRexAdapter()).items = kanaList;
        talteRexRecyclerView.setAdapter(talteRexAdapter);
        // A default LinearLayoutManager stacks the entries vertically.
        talteRexRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    // Options menu: rank dialog or settings
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Throws Kotlin's uninitialized-property exception if this runs before onCreate has
        // created the toggle.
        if (this.drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerToggle");
            throw null;
        }
        if (this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        Dialog masteryDialog = new Dialog(this);
        switch (item.getItemId()) {
            case 2131231071:
                masteryDialog.setContentView(R.layout.activity_rank_dialog);
                // Same rank dialog as the drawer path, but with mode value 0.
                masteryDialog.findViewById(R.id.okBtn).setOnClickListener(new DialogButtonListener(this, masteryDialog, 0));
                Window window = masteryDialog.getWindow();
                if (window != null)
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                masteryDialog.show();
                break;
            case 2131231072:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
        return true;
    }

    // rewritted onBackPressed Function for drawer layout
    @Override
    public final void onBackPressed() {
        DrawerLayout talteRexDrawerLayout = this.findViewById(R.id.talteRexLayout);
        if (talteRexDrawerLayout.isOpen()) {
            talteRexDrawerLayout.closeDrawers();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.settings_menu, menu);
        float menuIconSize = this.getSharedPreferences("SHARED_PREFS", MODE_PRIVATE).getFloat("MENU_ICON_SIZE", 1F);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            SpannableString s = new SpannableString(String.valueOf(menu.getItem(i).getTitle()));
            int start = 0;
            int end = s.length();
            s.setSpan(new RelativeSizeSpan(menuIconSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(s);
        }
        return true;
    }

}
