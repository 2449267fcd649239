package com.veltatec.kanatrainer;

import C.e_2;

import D0.f;

import listeners.DialogClickListener;
import app.listeners.QuizSettingsSelectionListener;
import app.listeners.QuizStartClickListener;

import Z0.g_2;
import Z0.h_2;
import Z0.i_2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import e.P_2;
import e.c_2;
import e.m_2;
import e.t_2;

import java.util.List;

/**
 * Drawer screen for choosing and starting a quiz. Every preference is read from the "SHARED_PREFS"
 * file, and DARK_MODE defaults to true here and in SettingsActivity.
 */
public final class QuizHomeActivity extends m_2 implements f {
    public static final int $stable;
    public c_2 drawerToggle;

    public QuizHomeActivity() {
    }

    @Override
    public final void e(MenuItem item) {
        DrawerLayout drawerLayout = this.findViewById(R.id.drawer_layout);
        Dialog developer = new Dialog(this);
        switch (item.getItemId()) {
            case R.id.nav_hira -> {
                // 67108864 = FLAG_ACTIVITY_CLEAR_TOP
                Intent hira = new Intent(this, MainActivity.class);
                hira.setFlags(67108864);
                this.startActivity(hira);
            }
            case R.id.nav_search -> {
                Intent search = new Intent(this, SearchActivity.class);
                search.setFlags(67108864);
                this.startActivity(search);
            }
            case R.id.nav_talterex -> {
                Intent chart = new Intent(this, TalteRexActivity.class);
                chart.setFlags(67108864);
                this.startActivity(chart);
            }
            case R.id.nav_quiz -> {
                ((DrawerLayout)this.findViewById(R.id.drawer_layout)).d();
            }
            case R.id.nav_settings -> {
                // Unlike the other screens, no CLEAR_TOP flag is set, so settings is pushed on top
                // of this activity.
                Intent settings = new Intent(this, SettingsActivity.class);
                this.startActivity(settings);
            }
            case R.id.nav_rate_us -> {
                String appPackageName = this.getPackageName();

                // Open the store app, or the store web page when no store app is installed
                try {
                    Intent representationPathViewModel = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName));
                    this.startActivity(representationPathViewModel);
                } catch (ActivityNotFoundException notFound) {
                    Intent pageUrl = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    this.startActivity(pageUrl);
                }
            }
            case R.id.nav_developer -> {
                developer.setContentView(R.layout.dialog_dev);
                Button close = (Button)developer.findViewById(R.id.DEV_close);
                // The developer dialog from the options menu passes 0 as the last argument; this
                // drawer path passes 1.
                close.setOnClickListener(new DialogClickListener(this, developer, 1));
                Window window = developer.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent ARGB, so only the dialog_dev layout's own
                    // background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                developer.show();
            }
        }

        drawerLayout.d();
    }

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
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = this.getSharedPreferences("SHARED_PREFS", 0);
            // The same holder instances go to all four start listeners, so they share the flags,
            // question total and category.
            g_2 isEJClicked = new g_2();
            isEJClicked.a = sharedPreferences.getBoolean("QUIZ_EJ", false);
            g_2 isJEClicked = new g_2();
            isJEClicked.a = sharedPreferences.getBoolean("QUIZ_JE", false);
            g_2 isHKClicked = new g_2();
            isHKClicked.a = sharedPreferences.getBoolean("QUIZ_HK", false);
            g_2 isKHClicked = new g_2();
            isKHClicked.a = sharedPreferences.getBoolean("QUIZ_KH", false);
            h_2 normal_random_EJ = new h_2();
            h_2 normal_random_JE = new h_2();
            h_2 normal_random_HK = new h_2();
            h_2 normal_random_KH = new h_2();
            h_2 quiz_questions = new h_2();
            // The defaults 10 and "ALL KANA" match list positions 1 and 0 below, which are the
            // positions selected before the saved ones are applied.
            quiz_questions.a = sharedPreferences.getInt("QUIZ_QUESTION_TOTAL", 10);
            i_2 kanacategory = new i_2();
            kanacategory.a = sharedPreferences.getString("QUIZ_CATEGORY", "ALL KANA");
            // These saved positions index into the lists below and must stay within 0–3 and 0–2.
            // Reordering either list changes what a stored position means.
            int selectedspinnerquestionTotal = sharedPreferences.getInt("QUIZ_NUMBERS_CHOICE_POSITION", 0);
            int selectedspinnercategory = sharedPreferences.getInt("QUIZ_CATEGORY_CHOICE_POSITION", 0);
            h_2 testlocation = new h_2();
            h_2 randomtestlocation = new h_2();
            boolean darkMode = sharedPreferences.getBoolean("DARK_MODE", true);
            float iconsize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1.0F);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            List spinnerNumbersItems = e_2.f0(new Integer[]{5, 10, 15, 20});

            List spinnerArrayCategory = e_2.f0(new String[]{"ALL KANA", "HIRAGANA", "KATAKANA"});
            if (darkMode) {
                t_2.j(2);
                // SW_THEME mirrors DARK_MODE on every start. SettingsActivity reads SW_THEME to
                // set its theme switch.
                editor.putBoolean("SW_THEME", true);
                editor.apply();
                P_2 supportActionBar = this.u();
                supportActionBar.i0(new ColorDrawable(Color.parseColor("#3c85b5")));
                ArrayAdapter spinaleaFile = new ArrayAdapter<>(this, R.layout.spinner_layout_dark, spinnerNumbersItems);
                spinaleaFile.setDropDownViewResource(R.layout.spinner_layout_dark);
                spinner_questions.setAdapter(spinaleaFile);
                ArrayAdapter file = new ArrayAdapter<>(this, R.layout.spinner_layout_dark, spinnerArrayCategory);
                file.setDropDownViewResource(R.layout.spinner_layout_dark);
                spinner_category.setAdapter(file);
                // -1 is 0xFFFFFFFF, opaque white.
                specialquiz.setTextColor(-1);
                tv_numofquestions.setTextColor(-1);
                tv_category.setTextColor(-1);
                EJ_drawing.setTextColor(-1);
                EJ_audio.setTextColor(-1);
                JE_drawing.setTextColor(-1);
                JE_audio.setTextColor(-1);
                HK_drawing.setTextColor(-1);
                HK_audio.setTextColor(-1);
                KH_drawing.setTextColor(-1);
                KH_audio.setTextColor(-1);
            } else {
                t_2.j(1);
                editor.putBoolean("SW_THEME", false);
                editor.apply();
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

            P_2 actionBar = this.u();
            if (actionBar != null) {
                actionBar.l0(this.getString(R.string.menu_quiz));
            }

            // With no action bar this gives the string "null", but it is never applied because of
            // the checks.
            String title = String.valueOf(actionBar != null ? actionBar.g0() : null);
            SpannableString s = new SpannableString(title);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. MENU_ICON_SIZE is a scale factor, so 1.0 leaves
            // the title unchanged and 1.5 draws it at 150%.
            s.setSpan(new RelativeSizeSpan(iconsize), 0, s.length(), 33);
            if (actionBar != null) {
                actionBar.l0(s);
            }

            // The defaults are set before any listener is attached. The saved positions are
            // applied after the listeners, so the listeners see the final selection.
            spinner_questions.setSelection(1);
            spinner_category.setSelection(0);
            spinner_questions.setEnabled(true);
            spinner_category.setEnabled(true);
            spinner_questions.setOnItemSelectedListener(new QuizSettingsSelectionListener(this, quiz_questions, 0));
            spinner_category.setOnItemSelectedListener(new QuizSettingsSelectionListener(this, kanacategory, 1));
            spinner_questions.setSelection(selectedspinnerquestionTotal);
            spinner_category.setSelection(selectedspinnercategory);
            // -12303292 is 0xFF444444, the same dark grey as "#444444" above (-16777216 +
            // 4473924).
            int itemangkaLatinText = -12303292;
            int itemaktifHexLatinText = -1;
            int khTextColor;
            if (darkMode) {
                btn_EJ.setTextColor(itemaktifHexLatinText);
                btn_JE.setTextColor(itemaktifHexLatinText);
                btn_HK.setTextColor(itemaktifHexLatinText);
                khTextColor = itemaktifHexLatinText;
            } else {
                btn_EJ.setTextColor(itemangkaLatinText);
                btn_JE.setTextColor(itemangkaLatinText);
                btn_HK.setTextColor(itemangkaLatinText);
                khTextColor = itemangkaLatinText;
            }

            btn_KH.setTextColor(khTextColor);
            // The last argument selects the quiz type: 0 = EJ, 1 = JE, 2 = HK, 3 = KH
            View.OnClickListener btnEJclick = new QuizStartClickListener(normal_random_EJ, isEJClicked, isJEClicked, isHKClicked, isKHClicked, randomtestlocation, quiz_questions, testlocation, editor, kanacategory, this, 0);
            btn_EJ.setOnClickListener(btnEJclick);
            btnEJclick = new QuizStartClickListener(normal_random_JE, isEJClicked, isJEClicked, isHKClicked, isKHClicked, randomtestlocation, quiz_questions, testlocation, editor, kanacategory, this, 1);
            btn_JE.setOnClickListener(btnEJclick);
            btnEJclick = new QuizStartClickListener(normal_random_HK, isEJClicked, isJEClicked, isHKClicked, isKHClicked, randomtestlocation, quiz_questions, testlocation, editor, kanacategory, this, 2);
            btn_HK.setOnClickListener(btnEJclick);
            btnEJclick = new QuizStartClickListener(normal_random_KH, isEJClicked, isJEClicked, isHKClicked, isKHClicked, randomtestlocation, quiz_questions, testlocation, editor, kanacategory, this, 3);
            btn_KH.setOnClickListener(btnEJclick);
            // Raises the navigation view above its siblings in drawing order so it receives
            // touches over the content.
            navigationView.bringToFront();
            this.drawerToggle = new c_2(this, drawerLayout);
            drawerLayout.a(this.drawerToggle);
            this.drawerToggle.f();
            actionBar = this.u();
            if (actionBar != null) {
                actionBar.j0(true);
            }

            // This activity is the listener for drawer item selections.
            navigationView.setNavigationItemSelectedListener(this);
            // Lets long drawer item titles wrap onto a second line.
            navigationView.setItemMaxLines(2);

        }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu, menu);
        SharedPreferences sharedPreferences = this.getSharedPreferences("SHARED_PREFS", 0);
        // Uses the same key and default as the action bar title, so menu titles and the title
        // scale together.
        float iconsize = sharedPreferences.getFloat("MENU_ICON_SIZE", 1.0F);
        int i = 0;

        for(int size = menu.size(); i < size; ++i) {
            MenuItem item = menu.getItem(i);
            String title = String.valueOf(menu.getItem(i).getTitle());
            SpannableString s = new SpannableString(title);
            s.setSpan(new RelativeSizeSpan(iconsize), 0, s.length(), 33);
            item.setTitle(s);
        }

        menu.findItem(R.id.developer);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The switch runs only when the drawer toggle does not take the item. The method returns
        // true in every case, so the event always counts as consumed.
        if (!this.drawerToggle.d(item)) {
            Dialog developer = new Dialog(this);
            switch (item.getItemId()) {
                case R.id.developer -> {
                    developer.setContentView(R.layout.dialog_dev);
                    Button close = (Button)developer.findViewById(R.id.DEV_close);
                    close.setOnClickListener(new DialogClickListener(this, developer, 0));
                    Window window = developer.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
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

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called.
        DrawerLayout drawerLayout = this.findViewById(R.id.drawer_layout);
        if (drawerLayout.o()) {
            drawerLayout.d();
        } else {
            // With an open drawer, back only acts on the drawer. Otherwise it goes to MainActivity
            // with CLEAR_TOP, which removes this activity when MainActivity is already below it in
            // the task.
            Intent hiraIntent = new Intent(this, MainActivity.class);
            hiraIntent.setFlags(67108864);
            this.startActivity(hiraIntent);
        }

    }

    static {
        $stable = 0;
    }
}
