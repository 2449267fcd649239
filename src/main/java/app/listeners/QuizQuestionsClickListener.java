/*
 * Turns a button click on the quiz questions screen into one call on the owning
 * QuizQuestionsActivity. The call is picked by an integer given at construction, so one class can
 * back many buttons. The activity reference is the only other state and is final. Every branch
 * checks that it is non-null before using it, so a listener built with a null activity throws on
 * its first click rather than at construction.
 */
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

    /**
     * The value is fixed per instance because the field is final. To give a button a different
     * action, build a new listener with another value.
     */
    public final int variant;

    /**
     * Receives every action and is also the context used to build the Intent in the navigation
     * branches.
     */
    public final QuizQuestionsActivity activity;

    /**
     * Stores its arguments without checking them; a null activity is only caught when onClick
     * runs.
     */
    public QuizQuestionsClickListener(QuizQuestionsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only variant decides the branch and the clicked view is ignored. The same instance can
        // therefore be attached to several views with identical effect.
        switch (variant) {
            case 0: {
                // Throws if activity is null, so finishQuiz is never called on a null receiver.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the branches around it, this one keeps the screen in place and delegates
                // to showAnswer.
                activity.showAnswer();
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent navigateBackEnd = new Intent(activity, QuizHomeActivity.class);
                // setFlags leaves CLEAR_TOP as the only flag on the fresh Intent. If
                // QuizHomeActivity is already in the task, the activities above it, this one
                // included, are finished rather than a second copy being stacked.
                navigateBackEnd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(navigateBackEnd);
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent navigateBackEnd = new Intent(activity, QuizHomeActivity.class);
                // This matches the variant 10 branch exactly, so a change to the return path must
                // be made in both places for the two buttons to stay alike.
                navigateBackEnd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(navigateBackEnd);
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
            default: {
                // Reached for any value without its own case. Because it does the same as the
                // finishQuiz cases, a new finishQuiz button needs no new case.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishQuiz();
                break;
            }
        }
    }
}
