/*
 * Starts a quiz in one of four modes when a start button is clicked. Variant 0 sets the EJ flag, 1
 * sets JE, 2 sets HK and any other value sets KH. Each branch resets that mode's score to zero and
 * makes its flag the only true one of the four. It then copies the chosen question count into the
 * countdown, sets location 1, mirrors all of this into preferences through the shared editor and
 * opens QuizQuestionsActivity. The Ref objects are shared with whatever built the listener, so the
 * new values are visible there without rereading preferences.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.veltatec.kanatrainer.QuizHomeActivity;
import com.veltatec.kanatrainer.QuizQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizStartClickListener implements View.OnClickListener {

    public final int variant;

    /**
     * score holds the score of this listener's mode; the preference key it is written to
     * depends on variant.
     */
    public final Ref.IntRef score;
    /**
     * Every branch writes all four mode flags, in memory and to QUIZ_EJ, QUIZ_JE, QUIZ_HK and
     * QUIZ_KH. A flag left true by an earlier quiz is therefore cleared.
     */
    public final Ref.BooleanRef ejFlag;
    public final Ref.BooleanRef jeFlag;
    public final Ref.BooleanRef hkFlag;
    public final Ref.BooleanRef khFlag;
    /**
     * Reset to questionNumber's value on each start and saved as QUIZ_COUNTDOWN.
     */
    public final Ref.IntRef countdown;
    /**
     * Only read here: it supplies the count for both the countdown and QUIZ_QUESTION_TOTAL.
     */
    public final Ref.IntRef questionNumber;
    /**
     * Set to 1 on every start and saved as QUIZ_LOCATION.
     */
    public final Ref.IntRef location;
    /**
     * Unlike the other arguments, this is not null-checked. A null editor fails at its first put,
     * after the in-memory refs have already changed.
     */
    public final SharedPreferences.Editor editor;
    /**
     * The element is read at click time, so a category chosen after the listener was built is the
     * one that gets saved.
     */
    public final Ref.ObjectRef<String> categoryChoice;
    /**
     * The context for the Intent and the activity that starts QuizQuestionsActivity.
     */
    public final QuizHomeActivity activity;

    /**
     * Stores references only; nothing is read until a click, so the refs may still change between
     * construction and click.
     */
    public QuizStartClickListener(Ref.IntRef score, Ref.BooleanRef ejFlag, Ref.BooleanRef jeFlag, Ref.BooleanRef hkFlag, Ref.BooleanRef khFlag, Ref.IntRef countdown, Ref.IntRef questionNumber, Ref.IntRef location, SharedPreferences.Editor editor, Ref.ObjectRef<String> categoryChoice, QuizHomeActivity activity, int variant) {
        this.variant = variant;
        this.score = score;
        this.ejFlag = ejFlag;
        this.jeFlag = jeFlag;
        this.hkFlag = hkFlag;
        this.khFlag = khFlag;
        this.countdown = countdown;
        this.questionNumber = questionNumber;
        this.location = location;
        this.editor = editor;
        this.categoryChoice = categoryChoice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The branches differ only in which score key is written and which flag is set true; the
        // rest of the sequence is the same in all four.
        switch (variant) {
            case 0: {
                // These checks throw before any state changes, so a missing ref leaves both memory
                // and preferences untouched.
                Intrinsics.checkNotNullParameter(score, "$quizEJScore");
                Intrinsics.checkNotNullParameter(ejFlag, "$quizEJ");
                Intrinsics.checkNotNullParameter(jeFlag, "$quizJE");
                Intrinsics.checkNotNullParameter(hkFlag, "$quizHK");
                Intrinsics.checkNotNullParameter(khFlag, "$quizKH");
                Intrinsics.checkNotNullParameter(countdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(questionNumber, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(location, "$quizLocation");
                Intrinsics.checkNotNullParameter(categoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The refs are updated before the puts because the puts read score, location and
                // countdown back from them.
                score.element = 0;
                ejFlag.element = true;
                jeFlag.element = false;
                hkFlag.element = false;
                khFlag.element = false;
                // Example: with questionNumber 10, the countdown becomes 10, and both
                // QUIZ_QUESTION_TOTAL and QUIZ_COUNTDOWN are saved as 10.
                countdown.element = questionNumber.element;
                location.element = 1;
                // Only this mode's score key is reset; the JE, HK and KH score keys keep their
                // stored values.
                editor.putInt("QUIZ_EJ_SCORE", score.element);
                editor.putBoolean("QUIZ_EJ", true);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", questionNumber.element);
                editor.putString("QUIZ_CATEGORY", categoryChoice.element);
                editor.putInt("QUIZ_LOCATION", location.element);
                editor.putInt("QUIZ_COUNTDOWN", countdown.element);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so code reading the same preferences straight after sees the new
                // values.
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            case 1: {
                // Same sequence as the EJ branch, but it resets QUIZ_JE_SCORE and makes the JE
                // flag the true one.
                Intrinsics.checkNotNullParameter(score, "$quizJEScore");
                Intrinsics.checkNotNullParameter(ejFlag, "$quizEJ");
                Intrinsics.checkNotNullParameter(jeFlag, "$quizJE");
                Intrinsics.checkNotNullParameter(hkFlag, "$quizHK");
                Intrinsics.checkNotNullParameter(khFlag, "$quizKH");
                Intrinsics.checkNotNullParameter(countdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(questionNumber, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(location, "$quizLocation");
                Intrinsics.checkNotNullParameter(categoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                score.element = 0;
                ejFlag.element = false;
                jeFlag.element = true;
                hkFlag.element = false;
                khFlag.element = false;
                countdown.element = questionNumber.element;
                location.element = 1;
                editor.putInt("QUIZ_JE_SCORE", score.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", true);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", questionNumber.element);
                editor.putString("QUIZ_CATEGORY", categoryChoice.element);
                editor.putInt("QUIZ_LOCATION", location.element);
                editor.putInt("QUIZ_COUNTDOWN", countdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(score, "$quizHKScore");
                Intrinsics.checkNotNullParameter(ejFlag, "$quizEJ");
                Intrinsics.checkNotNullParameter(jeFlag, "$quizJE");
                Intrinsics.checkNotNullParameter(hkFlag, "$quizHK");
                Intrinsics.checkNotNullParameter(khFlag, "$quizKH");
                Intrinsics.checkNotNullParameter(countdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(questionNumber, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(location, "$quizLocation");
                Intrinsics.checkNotNullParameter(categoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                score.element = 0;
                ejFlag.element = false;
                jeFlag.element = false;
                hkFlag.element = true;
                khFlag.element = false;
                countdown.element = questionNumber.element;
                location.element = 1;
                editor.putInt("QUIZ_HK_SCORE", score.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", true);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", questionNumber.element);
                editor.putString("QUIZ_CATEGORY", categoryChoice.element);
                editor.putInt("QUIZ_LOCATION", location.element);
                editor.putInt("QUIZ_COUNTDOWN", countdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            // Catches every value other than 0, 1 and 2, negatives included, and starts the KH
            // mode.
            default: {
                Intrinsics.checkNotNullParameter(score, "$quizKHScore");
                Intrinsics.checkNotNullParameter(ejFlag, "$quizEJ");
                Intrinsics.checkNotNullParameter(jeFlag, "$quizJE");
                Intrinsics.checkNotNullParameter(hkFlag, "$quizHK");
                Intrinsics.checkNotNullParameter(khFlag, "$quizKH");
                Intrinsics.checkNotNullParameter(countdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(questionNumber, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(location, "$quizLocation");
                Intrinsics.checkNotNullParameter(categoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                score.element = 0;
                ejFlag.element = false;
                jeFlag.element = false;
                hkFlag.element = false;
                khFlag.element = true;
                countdown.element = questionNumber.element;
                location.element = 1;
                editor.putInt("QUIZ_KH_SCORE", score.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", true);
                editor.putInt("QUIZ_QUESTION_TOTAL", questionNumber.element);
                editor.putString("QUIZ_CATEGORY", categoryChoice.element);
                editor.putInt("QUIZ_LOCATION", location.element);
                editor.putInt("QUIZ_COUNTDOWN", countdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
        }
    }
}
