/*
 * Handles two unrelated clicks, chosen by variant. Variant 0 expands a meaning: it shows the full
 * TextView, hides its ellipsis TextView and disables the button. Any other variant records quiz
 * location 22 both in a shared IntRef and in preferences, then returns to QuizHomeActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatec.kanatrainer.QuizEndActivity;
import com.veltatec.kanatrainer.QuizHomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QuizNavClickListener implements View.OnClickListener {

    public final int variant;

    public final Object target;
    public final Object second;
    /**
     * This is typed as KeyEvent.Callback because both Views and Activities implement it. That lets
     * it hold the Button for variant 0 and the QuizEndActivity otherwise.
     */
    public final KeyEvent.Callback owner;

    public QuizNavClickListener(Object target, Object second, KeyEvent.Callback owner, int variant) {
        this.variant = variant;
        this.target = target;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                TextView tvMeaningDetails = (TextView) target;
                Intrinsics.checkNotNullExpressionValue(tvMeaningDetails, "tvMeaningDetails");
                tvMeaningDetails.setVisibility(View.VISIBLE);
                TextView tvMeaningDetailsEllipses = (TextView) second;
                Intrinsics.checkNotNullExpressionValue(tvMeaningDetailsEllipses, "tvMeaningDetailsEllipses");
                tvMeaningDetailsEllipses.setVisibility(View.GONE);
                Button btnShowMeaningDetails = (Button) owner;
                // Once the button is disabled, a second click cannot run this branch again.
                btnShowMeaningDetails.setEnabled(false);
                break;
            }
            default: {
                Ref.IntRef quizLocation = (Ref.IntRef) target;
                Intrinsics.checkNotNullParameter(quizLocation, "$quizLocation");
                QuizEndActivity activity = (QuizEndActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared IntRef is updated as well as the stored key, so code holding that
                // IntRef sees 22 without rereading preferences.
                quizLocation.element = 22;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) second;
                editor.putInt("QUIZ_LOCATION", 22);
                editor.apply();
                Intent navigateBackEnd = new Intent(activity, QuizHomeActivity.class);
                // CLEAR_TOP finishes the activities above an existing QuizHomeActivity in the task
                // instead of stacking a second copy on top.
                navigateBackEnd.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(navigateBackEnd);
                break;
            }
        }
    }
}
