/*
 * Runs the quiz start screen. onCreate reads saved settings from the SHARED_PREFS file, applies a
 * dark or light look, fills the question-count and category spinners, and wires four start buttons
 * to QuizStartClickListener. Those listeners and the spinner listeners all receive the same
 * mutable Ref holders created in onCreate, so a spinner choice changes the count or category that
 * a later button press reads. The drawer and the options menu open other screens or show the
 * developer dialog, and back either closes an open drawer or returns to MainActivity. onCreate
 * must run before onOptionsItemSelected, which relies on the drawerToggle that onCreate sets.
 */
package com.veltatec.kanatrainer;

import app.listeners.DialogButtonListener;
import app.listeners.QuizSettingsSelectionListener;
import app.listeners.QuizStartClickListener;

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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class QuizHomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int version;
    /**
     * Created in onCreate and asked first in onOptionsItemSelected, so the home button opens and
     * closes the drawer; it stays null until onCreate has run.
     */
    public ActionBarDrawerToggle drawerToggle;

    public QuizHomeActivity() {
    }

    /**
     * Each case starts its screen or shows the developer dialog. Every path, including an id that
     * no case matches, then closes the drawers and returns true, so the tap always counts as
     * handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawerLayout = this.findViewById(R.id.drawer_layout);
        Dialog developer = new Dialog(this);
        switch (item.getItemId()) {
            case R.id.nav_hira -> {
                Intent hira = new Intent(this, MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task's back
                // stack, the activities above it are finished and it is brought forward instead of
                // a second copy being stacked.
                hira.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(hira);
            }
            case R.id.nav_search -> {
                Intent search = new Intent(this, SearchActivity.class);
                search.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(search);
            }
            case R.id.nav_talterex -> {
                Intent chart = new Intent(this, TalteRexActivity.class);
                chart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(chart);
            }
            case R.id.nav_quiz -> {
                ((DrawerLayout)this.findViewById(R.id.drawer_layout)).closeDrawers();
            }
            case R.id.nav_settings -> {
                // No CLEAR_TOP here, so Settings is pushed on top of this screen, and its up
                // button, which acts as back, returns here.
                Intent settings = new Intent(this, SettingsActivity.class);
                this.startActivity(settings);
            }
            case R.id.nav_rate_us -> {
                // The package name is read at run time, so the store listing opened always matches
                // the id this build is installed under.
                String appPackageName = this.getPackageName();

                // Open the store app, or the store web page when no store app is installed
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException notFound) {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
            case R.id.nav_developer -> {
                developer.setContentView(R.layout.dialog_dev);
                Button close = developer.findViewById(R.id.DEV_close);
                // The drawer passes 1 to DialogButtonListener, while the options menu passes 0 for
                // the same close button, so the value tells the two paths apart.
                close.setOnClickListener(new DialogButtonListener(this, developer, 1));
                Window window = developer.getWindow();
                if (window != null) {
                    // A transparent window, so only the dialog_dev layout's own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                developer.show();
            }
        }

        drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Builds the screen in a fixed order: layout, view lookups and saved settings first, then the
     * theme, the title, the spinners, the button listeners and finally the drawer. Later steps use
     * views and Ref holders set up by earlier ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            this.setContentView(R.layout.main_quiz_home);
            DrawerLayout drawerLayout = this.findViewById(R.id.drawer_layout);
            NavigationView navigationView = this.findViewById(R.id.nav_view);
            Spinner spinner_questions = this.findViewById(R.id.quizhome_spinner_questions);
            Spinner spinner_category = this.findViewById(R.id.quizhome_spinner_category);
            Button btn_EJ = this.findViewById(R.id.btn_EJexam);
            Button btn_JE = this.findViewById(R.id.btn_JEexam);
            Button btn_HK = this.findViewById(R.id.btn_HKexam);
            Button btn_KH = this.findViewById(R.id.btn_KHexam);
            TextView specialquiz = this.findViewById(R.id.specialquiz);
            TextView tv_numofquestions = this.findViewById(R.id.tv_numofquestions);
            TextView tv_category = this.findViewById(R.id.tv_category);
            TextView EJ_drawing = this.findViewById(R.id.EJ_drawing);
            TextView EJ_audio = this.findViewById(R.id.EJ_audio);
            TextView JE_drawing = this.findViewById(R.id.JE_drawing);
            TextView JE_audio = this.findViewById(R.id.JE_audio);
            TextView HK_drawing = this.findViewById(R.id.HK_drawing);
            TextView HK_audio = this.findViewById(R.id.HK_audio);
            TextView KH_drawing = this.findViewById(R.id.KH_drawing);
            TextView KH_audio = this.findViewById(R.id.KH_audio);
            // Every key read here and every key written through editor lives in this one private
            // preferences file, which SettingsActivity also opens.
            SharedPreferences sharedPreferences = this.getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
            // Ref holders are mutable boxes. The same instances go to every start-button listener,
            // so a change made through one holder is seen by every listener that was given it.
            Ref.BooleanRef isEJClicked = new Ref.BooleanRef();
            isEJClicked.element = sharedPreferences.getBoolean("QUIZ_EJ", false);
            Ref.BooleanRef isJEClicked = new Ref.BooleanRef();
            isJEClicked.element = sharedPreferences.getBoolean("QUIZ_JE", false);
            Ref.BooleanRef isHKClicked = new Ref.BooleanRef();
            isHKClicked.element = sharedPreferences.getBoolean("QUIZ_HK", false);
            Ref.BooleanRef isKHClicked = new Ref.BooleanRef();
            isKHClicked.element = sharedPreferences.getBoolean("QUIZ_KH", false);
            // Score, location and countdown holders start at IntRef's default of 0 and are not
            // loaded from preferences. Each button gets its own score holder, while quizLocation
            // and quizCountdown are shared by all four.
            Ref.IntRef quizEJScore = new Ref.IntRef();
            Ref.IntRef quizJEScore = new Ref.IntRef();
            Ref.IntRef quizHKScore = new Ref.IntRef();
            Ref.IntRef quizKHScore = new Ref.IntRef();
            Ref.IntRef quiz_questions = new Ref.IntRef();
            // With nothing saved yet, the quiz uses 10 questions and ALL KANA.
            quiz_questions.element = sharedPreferences.getInt("QUIZ_QUESTION_TOTAL", 10);
            Ref.ObjectRef<String> kanacategory = new Ref.ObjectRef<>();
            kanacategory.element = sharedPreferences.getString("QUIZ_CATEGORY", "ALL KANA");
            // Saved spinner positions are indexes into the lists below: the default 1 selects 10
            // in {5, 10, 15, 20}, and the default 0 selects ALL KANA.
            int selectedspinnerquestionTotal = sharedPreferences.getInt("QUIZ_NUMBERS_CHOICE_POSITION", 1);
            int selectedspinnercategory = sharedPreferences.getInt("QUIZ_CATEGORY_CHOICE_POSITION", 0);
            Ref.IntRef quizLocation = new Ref.IntRef();
            Ref.IntRef quizCountdown = new Ref.IntRef();
            // DARK_MODE defaults to true, so a first launch shows the dark theme.
            boolean darkMode = sharedPreferences.getBoolean("DARK_MODE", true);
            float iconsize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1.0F);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Spinners show items in list order, so reordering these lists changes what every
            // stored position means.
            List spinnerNumbersItems = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20});

            List spinnerArrayCategory = CollectionsKt.listOf(new String[]{"ALL KANA", "HIRAGANA", "KATAKANA"});
            // Both branches set the app-wide night mode and copy the choice into SW_THEME, which
            // SettingsActivity reads to set its theme switch.
            if (darkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                editor.putBoolean("SW_THEME", true);
                editor.apply();
                ActionBar supportActionBar = this.getSupportActionBar();
                supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
                // The dark and light branches differ only in the spinner row layout, the colours
                // and the background. Each adapter uses the same layout for the closed spinner and
                // its drop-down.
                ArrayAdapter questionsAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout_dark, spinnerNumbersItems);
                questionsAdapter.setDropDownViewResource(R.layout.spinner_layout_dark);
                spinner_questions.setAdapter(questionsAdapter);
                ArrayAdapter categoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_layout_dark, spinnerArrayCategory);
                categoryAdapter.setDropDownViewResource(R.layout.spinner_layout_dark);
                spinner_category.setAdapter(categoryAdapter);
                specialquiz.setTextColor(Color.WHITE);
                tv_numofquestions.setTextColor(Color.WHITE);
                tv_category.setTextColor(Color.WHITE);
                EJ_drawing.setTextColor(Color.WHITE);
                EJ_audio.setTextColor(Color.WHITE);
                JE_drawing.setTextColor(Color.WHITE);
                JE_audio.setTextColor(Color.WHITE);
                HK_drawing.setTextColor(Color.WHITE);
                HK_audio.setTextColor(Color.WHITE);
                KH_drawing.setTextColor(Color.WHITE);
                KH_audio.setTextColor(Color.WHITE);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                editor.putBoolean("SW_THEME", false);
                editor.apply();
                // Only the light branch paints the drawer background; in dark mode the night
                // theme's own background is left in place.
                drawerLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
                ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.spinner_layout_light, spinnerNumbersItems);
                adapter.setDropDownViewResource(R.layout.spinner_layout_light);
                spinner_questions.setAdapter(adapter);
                adapter = new ArrayAdapter<>(this, R.layout.spinner_layout_light, spinnerArrayCategory);
                adapter.setDropDownViewResource(R.layout.spinner_layout_light);
                spinner_category.setAdapter(adapter);
                specialquiz.setTextColor(Color.parseColor("#444444"));
                tv_numofquestions.setTextColor(Color.parseColor("#000000"));
                tv_category.setTextColor(Color.parseColor("#000000"));
                EJ_drawing.setTextColor(Color.parseColor("#000000"));
                EJ_audio.setTextColor(Color.parseColor("#000000"));
                JE_drawing.setTextColor(Color.parseColor("#000000"));
                JE_audio.setTextColor(Color.parseColor("#000000"));
                HK_drawing.setTextColor(Color.parseColor("#000000"));
                HK_audio.setTextColor(Color.parseColor("#000000"));
                KH_drawing.setTextColor(Color.parseColor("#000000"));
                KH_audio.setTextColor(Color.parseColor("#000000"));
            }

            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.getString(R.string.menu_quiz));
            }

            // String.valueOf turns a missing action bar into the text "null", so a span can still
            // be built; it is applied only when the bar exists.
            String title = String.valueOf(actionBar != null ? actionBar.getTitle() : null);
            SpannableString s = new SpannableString(title);
            // MENU_ICON_SIZE is a scale factor, so 1.0 leaves the title unchanged and 1.5 draws it
            // at 150%.
            s.setSpan(new RelativeSizeSpan(iconsize), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (actionBar != null) {
                actionBar.setTitle(s);
            }

            // Positions 1 and 0 are the defaults, which the saved positions applied after the
            // listeners are attached then override.
            spinner_questions.setSelection(1);
            spinner_category.setSelection(0);
            spinner_questions.setEnabled(true);
            spinner_category.setEnabled(true);
            // The last argument goes with the holder passed: 0 with the question count, 1 with the
            // category string.
            spinner_questions.setOnItemSelectedListener(new QuizSettingsSelectionListener(this, quiz_questions, 0));
            spinner_category.setOnItemSelectedListener(new QuizSettingsSelectionListener(this, kanacategory, 1));
            // Saved positions are applied without a range check, so they must stay within the
            // four-item and three-item lists.
            spinner_questions.setSelection(selectedspinnerquestionTotal);
            spinner_category.setSelection(selectedspinnercategory);
            // Color.DKGRAY is 0xFF444444, the same dark grey as "#444444" above.
            int khTextColor;
            if (darkMode) {
                btn_EJ.setTextColor(Color.WHITE);
                btn_JE.setTextColor(Color.WHITE);
                btn_HK.setTextColor(Color.WHITE);
                khTextColor = Color.WHITE;
            } else {
                btn_EJ.setTextColor(Color.DKGRAY);
                btn_JE.setTextColor(Color.DKGRAY);
                btn_HK.setTextColor(Color.DKGRAY);
                khTextColor = Color.DKGRAY;
            }

            btn_KH.setTextColor(khTextColor);
            // The last argument selects the quiz type: 0 = EJ, 1 = JE, 2 = HK, 3 = KH
            View.OnClickListener startListener = new QuizStartClickListener(quizEJScore, isEJClicked, isJEClicked, isHKClicked, isKHClicked, quizCountdown, quiz_questions, quizLocation, editor, kanacategory, this, 0);
            btn_EJ.setOnClickListener(startListener);
            startListener = new QuizStartClickListener(quizJEScore, isEJClicked, isJEClicked, isHKClicked, isKHClicked, quizCountdown, quiz_questions, quizLocation, editor, kanacategory, this, 1);
            btn_JE.setOnClickListener(startListener);
            startListener = new QuizStartClickListener(quizHKScore, isEJClicked, isJEClicked, isHKClicked, isKHClicked, quizCountdown, quiz_questions, quizLocation, editor, kanacategory, this, 2);
            btn_HK.setOnClickListener(startListener);
            startListener = new QuizStartClickListener(quizKHScore, isEJClicked, isJEClicked, isHKClicked, isKHClicked, quizCountdown, quiz_questions, quizLocation, editor, kanacategory, this, 3);
            btn_KH.setOnClickListener(startListener);
            // Raises the navigation view above its siblings in the drawer layout, so its items get
            // touches rather than the content beneath.
            navigationView.bringToFront();
            // The toggle ties the action bar's home button to the drawer. syncState matches its
            // icon to the drawer's current open or closed state, and setDisplayHomeAsUpEnabled
            // below makes the button visible.
            this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(this.drawerToggle);
            this.drawerToggle.syncState();
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            navigationView.setNavigationItemSelectedListener(this);
            // Lets drawer item titles wrap onto a second line instead of being cut off after one.
            navigationView.setItemMaxLines(2);

        }

    /**
     * Inflates the toolbar menu and scales each item's title by MENU_ICON_SIZE, the same factor
     * applied to the action bar title in onCreate. With 1.0 the titles look unchanged, and with
     * 2.0 they are drawn at double size.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu, menu);
        SharedPreferences sharedPreferences = this.getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        float iconsize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1.0F);
        int i = 0;

        for(int size = menu.size(); i < size; ++i) {
            MenuItem item = menu.getItem(i);
            // The span covers 0 to length, so an empty title gets an empty span and stays empty.
            String title = String.valueOf(menu.getItem(i).getTitle());
            SpannableString s = new SpannableString(title);
            s.setSpan(new RelativeSizeSpan(iconsize), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(s);
        }

        menu.findItem(R.id.developer);
        return true;
    }

    /**
     * The drawer toggle gets the first chance at the item, which covers the home button. Only if
     * it declines are the developer and settings ids checked, and true is returned either way.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (!this.drawerToggle.onOptionsItemSelected(item)) {
            Dialog developer = new Dialog(this);
            switch (item.getItemId()) {
                case R.id.developer -> {
                    developer.setContentView(R.layout.dialog_dev);
                    Button close = developer.findViewById(R.id.DEV_close);
                    close.setOnClickListener(new DialogButtonListener(this, developer, 0));
                    Window window = developer.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    developer.show();
                }
                case R.id.settings_menu -> {
                    this.startActivity(new Intent(this, SettingsActivity.class));
                }
            }
        }

        return true;
    }

    /**
     * Back first closes an open drawer. Otherwise it brings MainActivity forward with CLEAR_TOP,
     * instead of the default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = this.findViewById(R.id.drawer_layout);
        if (drawerLayout.isOpen()) {
            drawerLayout.closeDrawers();
        } else {
            Intent hiraIntent = new Intent(this, MainActivity.class);
            hiraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(hiraIntent);
        }

    }

    static {
        version = 0;
    }
}
