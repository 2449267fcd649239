/*
 * Handles taps on quiz answer views, with kind choosing which answer a tap stands for. Every tap
 * reads the shared countdown holder first: at zero it calls finishQuiz on the activity, otherwise
 * it calls prepareAnswer and then the select method matching kind. Kinds 0 to 17 each reach their
 * own select method; any other value falls to selectAnswer18.
 */
package app.listeners;

import android.view.View;

import com.veltatec.kanatrainer.QuizQuestionsActivity;

import kotlin.jvm.internal.Ref;

public final class QuizAnswerClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values 0 to 17 select their own answer method, and anything else
     * selects answer 18.
     */
    public final int kind;
    /**
     * Held by reference: each click reads element at that moment, so changes made through the same
     * IntRef elsewhere are seen on the next tap.
     */
    public final Ref.IntRef quizCountdown;
    /**
     * All quiz work goes through this activity; the listener keeps no state of its own besides
     * kind and the countdown reference.
     */
    public final QuizQuestionsActivity activity;

    /**
     * The parameter order (holder, activity, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public QuizAnswerClickListener(Ref.IntRef intRef, QuizQuestionsActivity activity, int kind) {
        this.kind = kind;
        this.quizCountdown = intRef;
        this.activity = activity;
    }

    // Once the countdown reaches zero the quiz ends; otherwise the chosen answer is handled.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case repeats the same zero test, so the countdown check always comes before any
        // answer work.
        switch (this.kind) {
            case 0:
                // Only exactly zero ends the quiz; a negative count still takes the answer path.
                if (this.quizCountdown.element == 0) {
                    // No select method is called in this branch, so a tap at zero records no
                    // answer.
                    this.activity.finishQuiz();
                } else {
                    // prepareAnswer runs before the select call on every answer path. Example:
                    // kind 2 with element 4 calls prepareAnswer then selectAnswer2; with element 0
                    // only finishQuiz runs and selectAnswer2 is skipped.
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer0();
                }
                // Returning right away keeps a case from falling through into the next select
                // call.
                return;
            // Cases 1 through 17 mirror case 0, changing only the number of the select method.
            case 1:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer1();
                }
                return;
            case 2:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer2();
                }
                return;
            case 3:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer3();
                }
                return;
            case 4:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer4();
                }
                return;
            case 5:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer5();
                }
                return;
            case 6:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer6();
                }
                return;
            case 7:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer7();
                }
                return;
            case 8:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer8();
                }
                return;
            case 9:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer9();
                }
                return;
            // The pattern continues unchanged from here on; a new answer needs its own case before
            // default, or it will be routed to selectAnswer18.
            case 10:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer10();
                }
                return;
            case 11:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer11();
                }
                return;
            case 12:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer12();
                }
                return;
            case 13:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer13();
                }
                return;
            case 14:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer14();
                }
                return;
            case 15:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer15();
                }
                return;
            case 16:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer16();
                }
                return;
            case 17:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer17();
                }
                return;
            // Catches kind 18 and every value outside 0 to 17, including negatives. Example: kind
            // 25 with element 2 calls prepareAnswer then selectAnswer18.
            default:
                if (this.quizCountdown.element == 0) {
                    this.activity.finishQuiz();
                } else {
                    this.activity.prepareAnswer();
                    this.activity.selectAnswer18();
                }
                return;
        }
    }
}
