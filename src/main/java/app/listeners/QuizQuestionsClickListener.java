package app.listeners;

import android.content.Intent;
import android.view.View;

import com.veltatec.kanatrainer.QuizHomeActivity;
import com.veltatec.kanatrainer.QuizQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The variant picks the action. Variant 6 shows the answer, variants 10 and 13 return to
 * QuizHomeActivity, and every other value, including negatives and values above 21, calls
 * finishQuiz.
 */
public final class QuizQuestionsClickListener implements View.OnClickListener {

    public final int variant;

    public final QuizQuestionsActivity activity;

    public QuizQuestionsClickListener(QuizQuestionsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizQuestionsActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                // Throws before any action if activity is null; every branch repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 1: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 2: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 3: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 4: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 5: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 6: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is the only variant that neither ends the question nor leaves the screen.
                activity.showAnswer();
                break;
            }
            case 7: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 8: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 9: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 10: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // No quiz preferences are written on this path, unlike the end-screen path, which
                // saves QUIZ_LOCATION 22 first.
                Intent navigateBackEnd = new Intent(activity, QuizHomeActivity.class);
                // setFlags replaces the intent's flags, where addFlags would add to them. The
                // result is the same here because the intent is new. CLEAR_TOP finishes this
                // activity and any others above an existing QuizHomeActivity.
                navigateBackEnd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(navigateBackEnd);
                break;
            }
            case 11: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 12: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 13: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent navigateBackEnd = new Intent(activity, QuizHomeActivity.class);
                // Same exit as variant 10.
                navigateBackEnd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(navigateBackEnd);
                break;
            }
            case 14: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 15: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 16: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 17: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 18: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 19: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 20: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 21: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            default: {
                int QuizQuestionsActivityVersion = QuizQuestionsActivity.version;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
        }
    }
}
