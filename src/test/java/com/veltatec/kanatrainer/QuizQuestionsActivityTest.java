/*
 * Robolectric tests for the question screen. Each question shows a prompt and a proposed answer,
 * and the user taps True or False. Score, countdown and location are kept in "SHARED_PREFS".
 * startFromQuizHome goes through the home screen so prefs are written as the app writes them, and
 * the intent it starts launches the quiz. The package-visible expectedAnswer field tells whether
 * the proposed answer is right, which lets the tests choose the right or wrong button. quizAt
 * instead writes prefs directly, to reach any location.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import kana.KanaLists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuizQuestionsActivityTest {

    /**
     * Kind suffixes in the order of the home buttons; flags and scores are "QUIZ_" + kind and
     * "QUIZ_" + kind + "_SCORE".
     */
    private static final String[] KINDS = {"EJ", "JE", "HK", "KH"};
    /**
     * Source lists used to check that prompts and proposed answers come from the expected sets.
     */
    private final KanaLists kana = new KanaLists();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFS", 0);

    private static String text(QuizQuestionsActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static int rightButton(QuizQuestionsActivity quiz) {
        // When expectedAnswer is true the proposed answer is correct, so True is the right button.
        return quiz.expectedAnswer ? R.id.btnTrue : R.id.btnFalse;
    }

    private static int wrongButton(QuizQuestionsActivity quiz) {
        return quiz.expectedAnswer ? R.id.btnFalse : R.id.btnTrue;
    }

    // Starts a quiz of the kind from Quiz home, as the user does, and opens its first question.
    private ActivityController<QuizQuestionsActivity> startFromQuizHome(int kind, int countPosition, int categoryPosition) {
        // The home screen is built only to write the quiz prefs and produce the start intent.
        QuizHomeActivity home = Robolectric.buildActivity(QuizHomeActivity.class).setup().get();
        ((Spinner) home.findViewById(R.id.quizhome_spinner_questions)).setSelection(countPosition);
        ((Spinner) home.findViewById(R.id.quizhome_spinner_category)).setSelection(categoryPosition);
        // Lets both spinner selections reach the home screen before the button reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] buttons = {R.id.btn_EJexam, R.id.btn_JEexam, R.id.btn_HKexam, R.id.btn_KHexam};
        home.findViewById(buttons[kind]).performClick();
        // Passing the exact intent the home screen started gives the quiz the same extras and
        // action it would get in the app.
        Intent quiz = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(QuizQuestionsActivity.class, quiz).setup();
    }

    // The lists that prompts and proposed answers of each kind come from, for category KATAKANA.
    private List<String> prompts(int kind) {
        // Indexed by kind. For example, kind 0 (EJ) prompts with meanings and is answered in
        // katakana, and kind 3 (KH) prompts with katakana and is answered in hiragana.
        return new List[]{kana.meanings, kana.katakana, kana.hiragana, kana.katakana}[kind];
    }

    /**
     * Matching positions in the two lists pair a prompt with its right answer, which is why
     * answers(kind).get(prompts(kind).indexOf(prompt)) works below.
     */
    private List<String> answers(int kind) {
        return new List[]{kana.katakana, kana.meanings, kana.katakana, kana.hiragana}[kind];
    }

    @Test
    public void eachKindAsksScoresAndEndsOnTheEndScreen() {
        for (int kind = 0; kind < 4; kind++) {
            // Count position 0 is 5 questions, and category position 2 is KATAKANA.
            QuizQuestionsActivity quiz = startFromQuizHome(kind, 0, 2).get();
            String scoreKey = "QUIZ_" + KINDS[kind] + "_SCORE";
            for (int question = 1; question <= 5; question++) {
                String prompt = text(quiz, R.id.tvQuizPrompt);
                String proposed = text(quiz, R.id.tvQuizProposed);
                assertTrue(prompt, prompts(kind).contains(prompt));
                assertTrue(proposed, answers(kind).contains(proposed));
                String right = answers(kind).get(prompts(kind).indexOf(prompt));
                assertEquals(right.equals(proposed), quiz.expectedAnswer);

                // Show Answer must reveal the right answer in the feedback before the user
                // answers.
                quiz.findViewById(R.id.btnShowAnswer).performClick();
                assertTrue(text(quiz, R.id.tvQuizFeedback).contains(right));
                // The first question is answered wrongly, the others rightly.
                quiz.findViewById(question == 1 ? wrongButton(quiz) : rightButton(quiz)).performClick();
                assertEquals(question == 1 ? quiz.getString(R.string.quiz_wrong, right) : quiz.getString(R.string.quiz_correct),
                        text(quiz, R.id.tvQuizFeedback));
                // The first answer is wrong, so after question q the score is q - 1 and the
                // countdown is 5 - q.
                assertEquals(question - 1, prefs.getInt(scoreKey, -1));
                assertEquals(5 - question, prefs.getInt("QUIZ_COUNTDOWN", -1));
                assertFalse(quiz.findViewById(R.id.btnTrue).isEnabled());
                assertFalse(quiz.findViewById(R.id.btnFalse).isEnabled());
                assertTrue(quiz.findViewById(R.id.btnNextQuestion).isEnabled());

                quiz.findViewById(R.id.btnNextQuestion).performClick();
                // After the last question, Next starts the end screen instead of loading another
                // question.
                if (question < 5) {
                    assertEquals("", text(quiz, R.id.tvQuizFeedback));
                    assertTrue(quiz.findViewById(R.id.btnTrue).isEnabled());
                    assertFalse(quiz.findViewById(R.id.btnNextQuestion).isEnabled());
                }
            }
            assertEquals(QuizEndActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
            // The end screen is built without an intent and reads the same prefs: 4 right out of
            // 5.
            QuizEndActivity end = Robolectric.buildActivity(QuizEndActivity.class).setup().get();
            assertEquals("4 / 5", ((TextView) end.findViewById(R.id.tvQuizEndScore)).getText().toString());
        }
    }

    @Test
    public void recreatedAfterTheLastAnswerOrTheEndScreenItEndsWithoutAnotherQuestion() {
        // count takes only the values 5 and 20. count / 5 - 1 maps them to spinner positions 0 and
        // 3, using kind HK and the ALL KANA category.
        for (int count = 5; count <= 20; count += 15) {
            ActivityController<QuizQuestionsActivity> controller = startFromQuizHome(2, count / 5 - 1, 0);
            for (int question = 1; question <= count; question++) {
                controller.get().findViewById(rightButton(controller.get())).performClick();
                // Next is not clicked on the last question, so the first recreate happens straight
                // after the final answer.
                if (question < count) controller.get().findViewById(R.id.btnNextQuestion).performClick();
            }
            // Once after the last answer, then after the end screen has saved its location.
            for (int time = 0; time < 2; time++) {
                // With a countdown of 0, the recreated screen goes straight to the end screen and
                // leaves the prompt empty.
                controller.recreate();
                assertEquals(QuizEndActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
                assertEquals("", text(controller.get(), R.id.tvQuizPrompt));
                assertEquals(0, prefs.getInt("QUIZ_COUNTDOWN", -1));
                // Building the end screen here is what saves its location before the second
                // recreate.
                QuizEndActivity end = Robolectric.buildActivity(QuizEndActivity.class).setup().get();
                assertEquals(count + " / " + count, ((TextView) end.findViewById(R.id.tvQuizEndScore)).getText().toString());
            }
        }
    }

    @Test
    public void endQuizAndQuitLeaveTheQuiz() {
        // An EJ quiz of 10 questions, built from count position 1.
        ActivityController<QuizQuestionsActivity> controller = startFromQuizHome(0, 1, 0);
        QuizQuestionsActivity quiz = controller.get();
        quiz.findViewById(R.id.btnEndQuiz).performClick();
        assertEquals(QuizEndActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        quiz.findViewById(R.id.btnQuitQuiz).performClick();
        Intent home = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizHomeActivity.class.getName(), home.getComponent().getClassName());
        // An exact comparison, so CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        // Ended early, with questions left: after the end screen, a recreated quiz ends again.
        Robolectric.buildActivity(QuizEndActivity.class).setup();
        controller.recreate();
        assertEquals(QuizEndActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    // A quiz of the kind at the location, retried until its proposed answer is right or wrong as
    // asked.
    private QuizQuestionsActivity quizAt(String kind, int location, boolean expected) {
        // Each pass clears prefs and builds a new activity. The loop ends only when a build gives
        // the wanted expectedAnswer.
        while (true) {
            SharedPreferences.Editor editor = prefs.edit().clear();
            // A countdown of 20 leaves 19 after one answer. The location is stored one below
            // because the test expects QUIZ_LOCATION to equal location after that answer.
            editor.putBoolean("QUIZ_" + kind, true).putInt("QUIZ_COUNTDOWN", 20).putInt("QUIZ_LOCATION", location - 1).commit();
            QuizQuestionsActivity quiz = Robolectric.buildActivity(QuizQuestionsActivity.class).setup().get();
            if (quiz.expectedAnswer == expected) {
                return quiz;
            }
        }
    }

    @Test
    public void everyLocationScoresARightAnswerOnEitherButton() {
        // Locations 2 to 21 cycle the kind through location % 4: 2 is HK, 3 is KH, 4 is EJ and 5
        // is JE.
        for (int location = 2; location <= 21; location++) {
            for (boolean expected : new boolean[]{true, false}) {
                String kind = KINDS[location % 4];
                QuizQuestionsActivity quiz = quizAt(kind, location, expected);
                quiz.findViewById(rightButton(quiz)).performClick();
                String where = "location " + location + ", " + expected;
                // Prefs start cleared, so one right answer must bring the score from nothing to 1.
                assertEquals(where, 1, prefs.getInt("QUIZ_" + kind + "_SCORE", 0));
                assertEquals(where, quiz.getString(R.string.quiz_correct), text(quiz, R.id.tvQuizFeedback));
                assertEquals(where, 19, prefs.getInt("QUIZ_COUNTDOWN", 0));
                assertEquals(where, location, prefs.getInt("QUIZ_LOCATION", 0));
            }
        }
    }

    @Test
    public void aWrongAnswerScoresNothingButUsesUpTheQuestion() {
        // Location 2 runs QuizClickListener handlers, location 8 QuizAnswerListener ones.
        for (int location : new int[]{2, 8}) {
            for (boolean expected : new boolean[]{true, false}) {
                QuizQuestionsActivity quiz = quizAt("JE", location, expected);
                quiz.findViewById(wrongButton(quiz)).performClick();
                assertEquals(0, prefs.getInt("QUIZ_JE_SCORE", 0));
                assertTrue(text(quiz, R.id.tvQuizFeedback).startsWith("Wrong!"));
                // The fixed ARGB colour the feedback text takes after a wrong answer.
                assertEquals(0xFFFF00FF, ((TextView) quiz.findViewById(R.id.tvQuizFeedback)).getCurrentTextColor());
                assertEquals(19, prefs.getInt("QUIZ_COUNTDOWN", 0));
                assertEquals(location, prefs.getInt("QUIZ_LOCATION", 0));
            }
        }
    }
}
