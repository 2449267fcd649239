/*
 * Shows the result of a finished quiz. onCreate reads from SHARED_PREFS which of four quiz kinds
 * was taken, then takes that kind's score and the question total. It writes a score line and one
 * of five result messages, applies the saved theme and title scale, and stores 22 under
 * QUIZ_LOCATION. The Done button's listener receives the same IntRef and editor. Back and up both
 * start QuizHomeActivity with CLEAR_TOP rather than simply leaving this screen.
 */
package com.veltatec.kanatrainer;

import app.listeners.QuizNavClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Ref;

public final class QuizEndActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Up in the action bar does the same as Back, going to the quiz home screen.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        Intent quizHomeIntent = new Intent(this, QuizHomeActivity.class);
        quizHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(quizHomeIntent);
        return true;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back does not just pop this screen; it starts
        // QuizHomeActivity with CLEAR_TOP.
        Intent quizHomeIntent = new Intent(this, QuizHomeActivity.class);
        quizHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(quizHomeIntent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz_over);
        ConstraintLayout constraintLayout = findViewById(R.id.mainCls);
        TextView tvQuizTitle = findViewById(R.id.tvQuizTitle);
        TextView tvQuizEndResult = findViewById(R.id.tvQuizEndResult);
        Button btnDoneQuiz = findViewById(R.id.btnDoneQuiz);
        TextView tvQuizEndScore = findViewById(R.id.tvQuizEndScore);
        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        boolean quizEJState = prefs.getBoolean("QUIZ_EJ", false);
        boolean quizJEState = prefs.getBoolean("QUIZ_JE", false);
        boolean quizHKState = prefs.getBoolean("QUIZ_HK", false);
        boolean quizKHState = prefs.getBoolean("QUIZ_KH", false);
        int quizEJScoreState = prefs.getInt("QUIZ_EJ_SCORE", 0);
        int quizJEScoreState = prefs.getInt("QUIZ_JE_SCORE", 0);
        int quizHKScoreState = prefs.getInt("QUIZ_HK_SCORE", 0);
        int quizKHScoreState = prefs.getInt("QUIZ_KH_SCORE", 0);
        // The total defaults to 10 questions when none was saved, and it is the denominator for
        // every percentage below.
        int quizQuestionTotalState = prefs.getInt("QUIZ_QUESTION_TOTAL",  10);
        // A mutable int holder, so the value set below and the one the Done listener receives are
        // the same object.
        Ref.IntRef quizLocationState = new Ref.IntRef();
        boolean quizThemeState = prefs.getBoolean("DARK_MODE", true);
        float menuIconState = prefs.getFloat("MENU_ICON_SIZE", 1.0F);
        SharedPreferences.Editor editor = prefs.edit();

        Resources res = getResources();

        //set the score text for the quiz that was taken
        if(quizEJState) {
            tvQuizEndScore.setText(res.getString(R.string.quiz_score, quizEJScoreState, quizQuestionTotalState));
        } else if(quizJEState){
            tvQuizEndScore.setText(res.getString(R.string.quiz_score, quizJEScoreState, quizQuestionTotalState));
        }else if(quizHKState){
            tvQuizEndScore.setText(res.getString(R.string.quiz_score, quizHKScoreState, quizQuestionTotalState));
        }else if(quizKHState){
            tvQuizEndScore.setText(res.getString(R.string.quiz_score, quizKHScoreState, quizQuestionTotalState));
        }

        // Unlike MainActivity, the light theme here colours the result and score black and only
        // the title dark gray.
        if(quizThemeState) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            editor.putBoolean("SW_THEME", true);
            editor.apply();
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3c85b5")));
            tvQuizTitle.setTextColor(Color.WHITE);
            tvQuizEndResult.setTextColor(Color.WHITE);
            tvQuizEndScore.setTextColor(Color.WHITE);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            editor.putBoolean("SW_THEME", false);
            editor.apply();
            constraintLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            tvQuizTitle.setTextColor(Color.DKGRAY);
            tvQuizEndResult.setTextColor(Color.BLACK);
            tvQuizEndScore.setTextColor(Color.BLACK);
        }

        // The value is both committed to preferences and held in the IntRef handed to the Done
        // listener.
        quizLocationState.element = 22;
        editor.putInt("QUIZ_LOCATION", quizLocationState.element);
        editor.apply();

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.quiz_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //scale the action bar title
        SpannableString tvActionBarQuizTitle = new SpannableString(String.valueOf(actionBar != null ? actionBar.getTitle() : null));
        int tvActionBarQuizTitleLength = tvActionBarQuizTitle.length();
        tvActionBarQuizTitle.setSpan(new RelativeSizeSpan(menuIconState), 0, tvActionBarQuizTitleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(actionBar != null) {
            actionBar.setTitle(tvActionBarQuizTitle);
        }

        //set the end-of-quiz result message
        if(quizEJState) {
            if(quizEJScoreState != quizQuestionTotalState) {
                // The double division keeps the fraction before truncation; in int arithmetic 5 /
                // 10 would be 0, and every imperfect score would fall to message3 or message4.
                int quizPercentage = (int) ((double) quizEJScoreState / quizQuestionTotalState * 100);
                if(quizPercentage >= 70) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message1));
                } else if(quizPercentage >= 35) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message2));
                } else if(quizEJScoreState > 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message3));
                } else if(quizEJScoreState == 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message4));
                }
            } else {
                tvQuizEndResult.setText(getString(R.string.quiz_end_final_message5));
            }
        } else if (quizJEState) {
            // Same bands as above, applied to the JE score.
            if(quizJEScoreState != quizQuestionTotalState) {
                int quizPercentage = (int) ((double) quizJEScoreState / quizQuestionTotalState * 100);
                if(quizPercentage >= 70) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message1));
                } else if(quizPercentage >= 35) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message2));
                } else if(quizJEScoreState > 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message3));
                } else if(quizJEScoreState == 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message4));
                }
            } else {
                tvQuizEndResult.setText(getString(R.string.quiz_end_final_message5));
            }
        }else if(quizHKState) {
            // Same bands, applied to the HK score.
            if(quizHKScoreState != quizQuestionTotalState) {
                int quizPercentage = (int) ((double) quizHKScoreState / quizQuestionTotalState * 100);
                if(quizPercentage >= 70) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message1));
                } else if(quizPercentage >= 35) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message2));
                } else if(quizHKScoreState > 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message3));
                } else if(quizHKScoreState == 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message4));
                }
            } else {
                tvQuizEndResult.setText(getString(R.string.quiz_end_final_message5));
            }
        }else if(quizKHState) {
            // Same bands, applied to the KH score; with no flag set, no message is written at all.
            if(quizKHScoreState != quizQuestionTotalState) {
                int quizPercentage = (int) ((double) quizKHScoreState / quizQuestionTotalState * 100);
                if(quizPercentage >= 70) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message1));
                } else if(quizPercentage >= 35) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message2));
                } else if(quizKHScoreState > 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message3));
                } else if(quizKHScoreState == 0) {
                    tvQuizEndResult.setText(getString(R.string.quiz_end_final_message4));
                }
            } else {
                tvQuizEndResult.setText(getString(R.string.quiz_end_final_message5));
            }
        }

        //done Button action
        btnDoneQuiz.setOnClickListener(new QuizNavClickListener(quizLocationState,editor,this, 1) );
    }//end onCreate

}
