package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.veltatec.kanatrainer.QuizHomeActivity;
import com.veltatec.kanatrainer.QuizQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Starts a quiz in one mode: variant 0 is EJ, 1 is JE, 2 is HK, and any other value is KH. It
 * resets the shared refs, mirrors them into SHARED_PREFS, then opens QuizQuestionsActivity.
 */
public final class QuizStartClickListener implements View.OnClickListener {

    public final int variant;

    /**
     * score holds the score of this listener's mode; the preference key it is written to
     * depends on variant.
     */
    public final Ref.IntRef score;
    public final Ref.BooleanRef ejFlag;
    public final Ref.BooleanRef jeFlag;
    public final Ref.BooleanRef hkFlag;
    public final Ref.BooleanRef khFlag;
    public final Ref.IntRef countdown;
    public final Ref.IntRef questionNumber;
    public final Ref.IntRef location;
    public final SharedPreferences.Editor editor;
    public final Ref.ObjectRef<String> categoryChoice;
    public final QuizHomeActivity activity;

    /**
     * The refs are shared with the creating activity, so writes made here are visible there too.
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
        Ref.ObjectRef<String> quizCategoryChoice = this.categoryChoice;
        Ref.IntRef quizLocation = this.location;
        Ref.IntRef spQuestionNumberChoice = this.questionNumber;
        Ref.IntRef quizCountdown = this.countdown;
        Ref.BooleanRef quizKH = this.khFlag;
        Ref.BooleanRef quizHK = this.hkFlag;
        Ref.BooleanRef quizJE = this.jeFlag;
        Ref.BooleanRef quizEJ = this.ejFlag;
        Ref.IntRef quizScore = this.score;

        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(quizScore, "$quizEJScore");
                Intrinsics.checkNotNullParameter(quizEJ, "$quizEJ");
                Intrinsics.checkNotNullParameter(quizJE, "$quizJE");
                Intrinsics.checkNotNullParameter(quizHK, "$quizHK");
                Intrinsics.checkNotNullParameter(quizKH, "$quizKH");
                Intrinsics.checkNotNullParameter(quizCountdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(spQuestionNumberChoice, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(quizLocation, "$quizLocation");
                Intrinsics.checkNotNullParameter(quizCategoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the chosen mode's score key is reset below; the saved scores of the other
                // modes are kept.
                quizScore.element = 0;
                // Exactly one of the four mode flags ends up true; the preferences below must
                // mirror the same pattern.
                quizEJ.element = true;
                quizJE.element = false;
                quizHK.element = false;
                quizKH.element = false;
                // The countdown starts at the chosen total. For example, a total of 10 gives
                // countdown 10.
                quizCountdown.element = spQuestionNumberChoice.element;
                // Location 1 marks the start of a quiz; the end screen sets it to 22.
                quizLocation.element = 1;
                editor.putInt("QUIZ_EJ_SCORE", quizScore.element);
                editor.putBoolean("QUIZ_EJ", true);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", spQuestionNumberChoice.element);
                editor.putString("QUIZ_CATEGORY", quizCategoryChoice.element);
                editor.putInt("QUIZ_LOCATION", quizLocation.element);
                editor.putInt("QUIZ_COUNTDOWN", quizCountdown.element);
                // apply() updates the in-memory preferences at once and writes to disk later. The
                // next screen reads the new values.
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            case 1: {
                // The label differs per mode, but the same score ref is checked.
                Intrinsics.checkNotNullParameter(quizScore, "$quizJEScore");
                Intrinsics.checkNotNullParameter(quizEJ, "$quizEJ");
                Intrinsics.checkNotNullParameter(quizJE, "$quizJE");
                Intrinsics.checkNotNullParameter(quizHK, "$quizHK");
                Intrinsics.checkNotNullParameter(quizKH, "$quizKH");
                Intrinsics.checkNotNullParameter(quizCountdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(spQuestionNumberChoice, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(quizLocation, "$quizLocation");
                Intrinsics.checkNotNullParameter(quizCategoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                quizScore.element = 0;
                quizEJ.element = false;
                quizJE.element = true;
                quizHK.element = false;
                quizKH.element = false;
                quizCountdown.element = spQuestionNumberChoice.element;
                quizLocation.element = 1;
                editor.putInt("QUIZ_JE_SCORE", quizScore.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", true);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", spQuestionNumberChoice.element);
                editor.putString("QUIZ_CATEGORY", quizCategoryChoice.element);
                editor.putInt("QUIZ_LOCATION", quizLocation.element);
                editor.putInt("QUIZ_COUNTDOWN", quizCountdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(quizScore, "$quizHKScore");
                Intrinsics.checkNotNullParameter(quizEJ, "$quizEJ");
                Intrinsics.checkNotNullParameter(quizJE, "$quizJE");
                Intrinsics.checkNotNullParameter(quizHK, "$quizHK");
                Intrinsics.checkNotNullParameter(quizKH, "$quizKH");
                Intrinsics.checkNotNullParameter(quizCountdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(spQuestionNumberChoice, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(quizLocation, "$quizLocation");
                Intrinsics.checkNotNullParameter(quizCategoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                quizScore.element = 0;
                quizEJ.element = false;
                quizJE.element = false;
                quizHK.element = true;
                quizKH.element = false;
                quizCountdown.element = spQuestionNumberChoice.element;
                quizLocation.element = 1;
                editor.putInt("QUIZ_HK_SCORE", quizScore.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", true);
                editor.putBoolean("QUIZ_KH", false);
                editor.putInt("QUIZ_QUESTION_TOTAL", spQuestionNumberChoice.element);
                editor.putString("QUIZ_CATEGORY", quizCategoryChoice.element);
                editor.putInt("QUIZ_LOCATION", quizLocation.element);
                editor.putInt("QUIZ_COUNTDOWN", quizCountdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
            // Every variant other than 0, 1 and 2 lands here as KH, including negative values.
            default: {
                Intrinsics.checkNotNullParameter(quizScore, "$quizKHScore");
                Intrinsics.checkNotNullParameter(quizEJ, "$quizEJ");
                Intrinsics.checkNotNullParameter(quizJE, "$quizJE");
                Intrinsics.checkNotNullParameter(quizHK, "$quizHK");
                Intrinsics.checkNotNullParameter(quizKH, "$quizKH");
                Intrinsics.checkNotNullParameter(quizCountdown, "$quizCountdown");
                Intrinsics.checkNotNullParameter(spQuestionNumberChoice, "$spQuestionNumberChoice");
                Intrinsics.checkNotNullParameter(quizLocation, "$quizLocation");
                Intrinsics.checkNotNullParameter(quizCategoryChoice, "$spQuizCategoryChoice");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                quizScore.element = 0;
                quizEJ.element = false;
                quizJE.element = false;
                quizHK.element = false;
                quizKH.element = true;
                quizCountdown.element = spQuestionNumberChoice.element;
                quizLocation.element = 1;
                editor.putInt("QUIZ_KH_SCORE", quizScore.element);
                editor.putBoolean("QUIZ_EJ", false);
                editor.putBoolean("QUIZ_JE", false);
                editor.putBoolean("QUIZ_HK", false);
                editor.putBoolean("QUIZ_KH", true);
                editor.putInt("QUIZ_QUESTION_TOTAL", spQuestionNumberChoice.element);
                editor.putString("QUIZ_CATEGORY", quizCategoryChoice.element);
                editor.putInt("QUIZ_LOCATION", quizLocation.element);
                editor.putInt("QUIZ_COUNTDOWN", quizCountdown.element);
                editor.apply();
                // Start quiz
                Intent navigateStartQuestions = new Intent(activity, QuizQuestionsActivity.class);
                activity.startActivity(navigateStartQuestions);
                break;
            }
        }
    }
}
