/*
 * Reads the quiz kinds, category, scores and progress from SHARED_PREFS in onCreate, then either
 * ends the quiz or asks the question of the next saved location. showQuestion draws a prompt and a
 * proposed answer, then attaches to True and False the handlers that HANDLERS lists for that
 * location, and to Next a listener given the location index. The scores and countdown sit in
 * IntRef boxes that every handler shares. The public methods let outside code lock or unlock the
 * buttons, set the feedback line, end the quiz or jump to a later location.
 */
package com.veltatec.kanatrainer;

import app.listeners.QuizAnswerClickListener;
import app.listeners.QuizAnswerListener;
import app.listeners.QuizClickListener;
import app.listeners.QuizQuestionsClickListener;

import kana.KanaLists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Quiz screen. Each question sits at a location from 2 to 21: it shows a prompt of the quiz kind
 * (EJ romaji to kana, JE kana to romaji, HK hiragana to katakana, KH katakana to hiragana) and a
 * proposed answer, and the user says whether the pair is right. The answer handlers of the
 * location score it and save QUIZ_COUNTDOWN and QUIZ_LOCATION; Next shows the following location
 * until the countdown reaches 0.
 */
public final class QuizQuestionsActivity extends AppCompatActivity {

    /**
     * True when the proposed answer is the right one, so True is the right button.
     */
    public boolean expectedAnswer;

    // HANDLERS codes from ANSWER on are QuizAnswerListener kinds, the others QuizClickListener
    // actions.
    private static final int ANSWER = 100;
    // For each location from 2 to 21: the True button's handler, then the False button's.
    private static final int[][] HANDLERS = {
            {3, 4}, {25, 27}, {ANSWER + 3, ANSWER + 4}, {26, ANSWER + 2}, {17, 18}, {15, 16},
            {ANSWER, ANSWER + 1}, {28, 29}, {6, 7}, {5, 11}, {19, 20}, {8, 9}, {23, 24}, {1, 2},
            {13, 14}, {ANSWER + 5, ANSWER + 6}, {ANSWER + 7, ANSWER + 8}, {21, 22}, {ANSWER + 9, 0},
            {10, 12}};

    /**
     * One set of aligned lists, so one index picks the same kana in each script and its romaji.
     */
    private final KanaLists kanaLists = new KanaLists();
    /**
     * Score and countdown boxes: the same objects go to every handler built in answerHandler and
     * to the Next listener, so a change made through any of them is seen by all of them and by
     * this activity.
     */
    private final Ref.IntRef ejScore = new Ref.IntRef();
    private final Ref.IntRef jeScore = new Ref.IntRef();
    private final Ref.IntRef hkScore = new Ref.IntRef();
    private final Ref.IntRef khScore = new Ref.IntRef();
    private final Ref.IntRef countdown = new Ref.IntRef();
    /**
     * Quiz kind flags as saved; showQuestion checks HK, then KH, then JE, so when several are true
     * the first one wins, and with none of them it asks romaji to kana.
     */
    private boolean quizEJ;
    private boolean quizJE;
    private boolean quizHK;
    private boolean quizKH;
    /**
     * HIRAGANA and KATAKANA fix the script for romaji questions; any other value mixes both.
     */
    private String category;
    /**
     * Right answer of the question on screen; showQuestion sets it and showWrong and showAnswer
     * read it, and it is null until the first question.
     */
    private String rightAnswer;
    /**
     * One editor for the whole screen, handed to every answer handler.
     */
    private SharedPreferences.Editor editor;
    private TextView tvPrompt;
    private TextView tvProposed;
    private TextView tvFeedback;
    private Button btnTrue;
    private Button btnFalse;
    private Button btnNext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first: every findViewById below and ScreenTheme.apply look
        // views up in this layout.
        setContentView(R.layout.activity_quiz_questions);
        tvPrompt = findViewById(R.id.tvQuizPrompt);
        tvProposed = findViewById(R.id.tvQuizProposed);
        tvFeedback = findViewById(R.id.tvQuizFeedback);
        btnTrue = findViewById(R.id.btnTrue);
        btnFalse = findViewById(R.id.btnFalse);
        btnNext = findViewById(R.id.btnNextQuestion);
        SharedPreferences prefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        editor = prefs.edit();
        quizEJ = prefs.getBoolean("QUIZ_EJ", false);
        quizJE = prefs.getBoolean("QUIZ_JE", false);
        quizHK = prefs.getBoolean("QUIZ_HK", false);
        quizKH = prefs.getBoolean("QUIZ_KH", false);
        category = prefs.getString("QUIZ_CATEGORY", "ALL KANA");
        // A missing key reads as 0, so with no saved countdown the check below ends the quiz at
        // once.
        countdown.element = prefs.getInt("QUIZ_COUNTDOWN", 0);
        ejScore.element = prefs.getInt("QUIZ_EJ_SCORE", 0);
        jeScore.element = prefs.getInt("QUIZ_JE_SCORE", 0);
        hkScore.element = prefs.getInt("QUIZ_HK_SCORE", 0);
        khScore.element = prefs.getInt("QUIZ_KH_SCORE", 0);

        ScreenTheme.apply(this, R.id.quizRoot, R.string.quiz_title);

        // The fixed buttons get QuizQuestionsClickListener actions 6, 0 and 10; the answer buttons
        // are rewired for each question in showQuestion.
        findViewById(R.id.btnShowAnswer).setOnClickListener(new QuizQuestionsClickListener(this, 6));
        findViewById(R.id.btnEndQuiz).setOnClickListener(new QuizQuestionsClickListener(this, 0));
        findViewById(R.id.btnQuitQuiz).setOnClickListener(new QuizQuestionsClickListener(this, 10));
        // Starts with True and False enabled, Next disabled and the feedback empty, before the
        // first question is shown.
        prepareAnswer();
        // A new quiz saved location 1, so it starts at 2; a saved answer resumes after its location.
        int location = prefs.getInt("QUIZ_LOCATION", 1) + 1;
        // With no question left, or past the last location, the quiz ends as Next ends it.
        if (countdown.element == 0 || location > 21) {
            // The bound also guards HANDLERS, which has rows only for locations 2 to 21; location
            // 22 would index past its end.
            finishQuiz();
        } else {
            showQuestion(location);
        }
    }

    // Asks a new question of the quiz kind and category, and wires the buttons of its location.
    private void showQuestion(int location) {
        List<String> prompts;
        List<String> answers;
        // HK and KH pair the two scripts directly, so the category does not apply to them.
        if (quizHK) {
            prompts = kanaLists.hiragana;
            answers = kanaLists.katakana;
        } else if (quizKH) {
            prompts = kanaLists.katakana;
            answers = kanaLists.hiragana;
        } else {
            // ALL KANA takes one script per question, so a romaji names exactly one kana.
            List<String> kana = "HIRAGANA".equals(category) ? kanaLists.hiragana
                    : "KATAKANA".equals(category) || Math.random() < 0.5 ? kanaLists.katakana : kanaLists.hiragana;
            // JE prompts with the kana and expects romaji; otherwise the romaji prompts and the
            // kana answers.
            prompts = quizJE ? kana : kanaLists.meanings;
            answers = quizJE ? kanaLists.meanings : kana;
        }
        // Every list holds 46 entries, so index runs from 0 to 45; for example, Math.random()
        // returning 0.5 gives index 23.
        int size = prompts.size();
        int index = (int) (size * Math.random());
        // About half the time another entry's answer is proposed instead of the right one.
        int proposed = Math.random() < 0.5 ? index : (index + 1 + (int) ((size - 1) * Math.random())) % size;
        // The wrong pick adds an offset of 1 to size - 1 and wraps, so it never equals index: with
        // index 45 and offset 1, (45 + 1) % 46 gives 0.
        rightAnswer = answers.get(index);
        // expectedAnswer is true exactly when the proposal is the right answer, and that decides
        // which button counts as correct below.
        expectedAnswer = proposed == index;
        tvPrompt.setText(prompts.get(index));
        tvProposed.setText(answers.get(proposed));

        // Row location - 2: location 2 takes HANDLERS[0] = {3, 4}, and location 4 takes {103,
        // 104}.
        int[] handlers = HANDLERS[location - 2];
        btnTrue.setOnClickListener(answerHandler(handlers[0], expectedAnswer));
        // False is correct exactly when the proposal is wrong.
        btnFalse.setOnClickListener(answerHandler(handlers[1], !expectedAnswer));
        // location - 2 is the number of the selectAnswer method that shows location + 1; location
        // 2 gives 0, which maps to showQuestion(3).
        btnNext.setOnClickListener(new QuizAnswerClickListener(countdown, this, location - 2));
    }

    /**
     * Splits a HANDLERS code: 100 or more builds a QuizAnswerListener with kind code - 100 (103
     * gives kind 3), and a smaller code builds a QuizClickListener with that code as its action;
     * both get the same shared state.
     */
    private View.OnClickListener answerHandler(int code, boolean isCorrect) {
        if (code >= ANSWER) {
            return new QuizAnswerListener(quizEJ, this, ejScore, tvFeedback, isCorrect, editor, jeScore, hkScore,
                    khScore, countdown, quizJE, quizHK, quizKH, code - ANSWER);
        }
        return new QuizClickListener(quizEJ, this, ejScore, tvFeedback, isCorrect, editor, jeScore, hkScore,
                khScore, countdown, quizJE, quizHK, quizKH, code);
    }

    /**
     * True and False lock and Next unlocks, the reverse of prepareAnswer.
     */
    public final void afterAnswer() {
        btnTrue.setEnabled(false);
        btnFalse.setEnabled(false);
        btnNext.setEnabled(true);
    }

    /**
     * Restores the state for a fresh question: empty feedback, answer buttons on, Next off.
     */
    public final void prepareAnswer() {
        tvFeedback.setText("");
        btnTrue.setEnabled(true);
        btnFalse.setEnabled(true);
        btnNext.setEnabled(false);
    }

    public final void showCorrect() {
        tvFeedback.setText(R.string.quiz_correct);
    }

    public final void showWrong() {
        // rightAnswer fills the format argument of the string resource, so it shows the answer of
        // the question now on screen.
        tvFeedback.setText(getString(R.string.quiz_wrong, rightAnswer));
    }

    public final void showAnswer() {
        tvFeedback.setText(getString(R.string.quiz_answer, rightAnswer));
    }

    public final void finishQuiz() {
        startActivity(new Intent(this, QuizEndActivity.class));
    }

    // selectAnswerN shows the question of location N + 3.
    public final void selectAnswer0() { showQuestion(3); }
    public final void selectAnswer1() { showQuestion(4); }
    public final void selectAnswer2() { showQuestion(5); }
    public final void selectAnswer3() { showQuestion(6); }
    public final void selectAnswer4() { showQuestion(7); }
    public final void selectAnswer5() { showQuestion(8); }
    public final void selectAnswer6() { showQuestion(9); }
    public final void selectAnswer7() { showQuestion(10); }
    public final void selectAnswer8() { showQuestion(11); }
    public final void selectAnswer9() { showQuestion(12); }
    public final void selectAnswer10() { showQuestion(13); }
    public final void selectAnswer11() { showQuestion(14); }
    public final void selectAnswer12() { showQuestion(15); }
    public final void selectAnswer13() { showQuestion(16); }
    public final void selectAnswer14() { showQuestion(17); }
    public final void selectAnswer15() { showQuestion(18); }
    public final void selectAnswer16() { showQuestion(19); }
    public final void selectAnswer17() { showQuestion(20); }
    public final void selectAnswer18() { showQuestion(21); }
}
