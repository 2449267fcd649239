/*
 * Robolectric tests for the quiz end screen, which reads everything it shows from the
 * "SHARED_PREFS" store. Each test writes a quiz-type flag, that type's "_SCORE" int and
 * "QUIZ_QUESTION_TOTAL" before building the activity, because setup() runs onCreate, which reads
 * them. The tests check the score text and the message picked by score band for every quiz type.
 * They also check which flag wins when several are set, and that Done, Up and Back each start Quiz
 * home with CLEAR_TOP.
 */
package com.veltatec.kanatrainer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizEndActivityTest {
    /**
     * The four quiz-type flags, in the priority order the end screen checks them. Each has a
     * companion "<flag>_SCORE" int.
     */
    private static final String[] FLAGS = {"QUIZ_EJ", "QUIZ_JE", "QUIZ_HK", "QUIZ_KH"};
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("SHARED_PREFS", 0);

    @Before
    public void clearPrefs() {
        // commit() writes synchronously, so each test starts with no flags or scores left from an
        // earlier one.
        prefs.edit().clear().commit();
    }

    private QuizEndActivity open(String flag, int score, int total) {
        // In a single edit, clear() is applied before the puts, so only this flag and its score
        // survive. commit() finishes before the activity reads them.
        prefs.edit().clear().putBoolean(flag, true).putInt(flag + "_SCORE", score)
                .putInt("QUIZ_QUESTION_TOTAL", total).commit();
        return Robolectric.buildActivity(QuizEndActivity.class).setup().get();
    }

    private static String text(QuizEndActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertOpensQuizHome(QuizEndActivity a) {
        // getNextStartedActivity pops the intent. It returns null when nothing was started, which
        // makes the next line throw.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizHomeActivity.class.getName(), next.getComponent().getClassName());
        // Masks out every other flag, so only CLEAR_TOP has to match.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void showsScoreAndMessageAndDoneReturnsToQuizHome() {
        QuizEndActivity a = open("QUIZ_EJ", 7, 10);
        assertEquals("7 / 10", text(a, R.id.tvQuizEndScore));
        assertEquals(app.getString(R.string.quiz_end_final_message1), text(a, R.id.tvQuizEndResult));

        // Resets the location to 0 so that the 22 checked below can only have been written by the
        // Done click.
        prefs.edit().putInt("QUIZ_LOCATION", 0).commit();
        a.findViewById(R.id.btnDoneQuiz).performClick();
        assertOpensQuizHome(a);
        assertEquals(22, prefs.getInt("QUIZ_LOCATION", -1));
    }

    @Test
    public void resultMessageFollowsTheScoreBand() {
        // With a total of 20, the pairs 14/13 and 7/1 sit on either side of band edges, while 20
        // and 0 check the two ends.
        int[][] rows = { // score, total of 20, expected message
                {20, R.string.quiz_end_final_message5}, {14, R.string.quiz_end_final_message1},
                {13, R.string.quiz_end_final_message2}, {7, R.string.quiz_end_final_message2},
                {1, R.string.quiz_end_final_message3}, {0, R.string.quiz_end_final_message4}};
        for (String flag : FLAGS) { // every quiz type has its own copy of the bands
            for (int[] row : rows) {
                QuizEndActivity a = open(flag, row[0], 20);
                assertEquals(flag + " " + row[0] + "/20", app.getString(row[1]), text(a, R.id.tvQuizEndResult));
            }
        }
    }

    @Test
    public void firstSetFlagInOrderEjJeHkKhDecidesTheScore() {
        for (int first = 0; first < FLAGS.length; first++) {
            SharedPreferences.Editor e = prefs.edit().clear().putInt("QUIZ_QUESTION_TOTAL", 5);
            // Flags before index first are false and the rest true, with scores 1 to 4. For
            // example, with first = 2 only HK and KH are set, and HK's score 3 must show as "3 /
            // 5".
            for (int k = 0; k < FLAGS.length; k++) e.putBoolean(FLAGS[k], k >= first).putInt(FLAGS[k] + "_SCORE", k + 1);
            e.commit();
            QuizEndActivity a = Robolectric.buildActivity(QuizEndActivity.class).setup().get();
            assertEquals(FLAGS[first], (first + 1) + " / 5", text(a, R.id.tvQuizEndScore));
        }
    }

    @Test
    public void upAndBackBothReturnToQuizHome() {
        QuizEndActivity a = open("QUIZ_HK", 3, 10);
        // onSupportNavigateUp returns true when the screen handled Up itself.
        assertTrue(a.onSupportNavigateUp());
        assertOpensQuizHome(a);
        // The previous assertion already popped Up's intent, so this check sees only the intent
        // from Back.
        a.onBackPressed();
        assertOpensQuizHome(a);
    }
}
