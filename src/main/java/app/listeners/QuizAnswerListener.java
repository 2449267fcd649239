/*
 * Handles a click on a quiz answer button. It decides from the activity's current expectedAnswer
 * and this listener's kind whether the click is right, raises one of four shared score holders,
 * shows feedback, tells the activity to move on, and records the scores, a lowered countdown and a
 * quiz location. The listener keeps no mutable state of its own: the scores and countdown are
 * Ref.IntRef holders shared with the caller, and the Editor and activity also come from the
 * caller. onClick picks a branch by kind, handling kinds 7 and 8 in two private helpers and the
 * rest inline, all with the same chain over the four quiz flags. Within a chain the steps run in a
 * set order: change a score, show feedback, set the color, call afterAnswer, write the scores,
 * lower the countdown, then save.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.veltatec.kanatrainer.QuizQuestionsActivity;

import kotlin.jvm.internal.Ref;

/**
 * Click listener for the quiz answer buttons. The kind selects which state of the activity's
 * answer flag counts as correct and which quiz location is saved afterwards.
 */
public final class QuizAnswerListener implements View.OnClickListener{

    /**
     * Selects the branch in onClick. Kinds 0, 3, 5, 7 and any unlisted value count a click as
     * correct when the activity's expectedAnswer is true. Kinds 1, 2, 4, 6 and 8 count it as correct
     * when expectedAnswer is false. The saved QUIZ_LOCATION is 8 for kinds 0 and 1, 5 for kind 2, 4
     * for kinds 3 and 4, 17 for kinds 5 and 6, 18 for kinds 7 and 8, and 20 for the default
     * branch.
     */
    public final int kind;

    /**
     * First flag tested in every chain. When it is set and the answer matches, only quizEJScore is
     * raised and the JE, HK and KH flags are never read, so if several flags are true the earliest
     * in the order EJ, JE, HK, KH wins.
     */
    public final boolean isQuizEJ;

    /**
     * Read at click time rather than at construction, so expectedAnswer and the feedback calls
     * always come from the activity's current state. It supplies expectedAnswer, the feedback
     * string, and showCorrect, showWrong and afterAnswer.
     */
    public final QuizQuestionsActivity context;

    /**
     * Shared holder. The listener changes its element in place, so the caller and any other object
     * given the same holder see the raised score at once.
     */
    public final Ref.IntRef quizEJScore;

    /**
     * Gets the resource text on the correct paths of kinds that expect true, and a text color on
     * every path that reaches a color step.
     */
    public final TextView quizFeedback;

    /**
     * Fixed when the listener is built. It alone picks which of the two color constants is
     * applied, so one listener applies the same color on its correct and wrong paths alike.
     */
    public final boolean isCorrect;

    /**
     * Editor that receives the four score keys on correct paths. It is also passed to
     * QuizStateStore.save with the countdown and location on every path that saves.
     */
    public final SharedPreferences.Editor quizPrefs;

    /**
     * Like the other score holders, it is written to the editor on every correct path even when
     * this click did not change it. The four score keys therefore always carry the holders'
     * current values together.
     */
    public final Ref.IntRef quizJEScore;

    public final Ref.IntRef quizHKScore;

    public final Ref.IntRef quizKHScore;

    /**
     * Lowered by exactly one on every path that saves, whether the answer was right or wrong. The
     * two paths that return without saving leave it unchanged.
     */
    public final Ref.IntRef quizCountdown;

    /**
     * Second flag in the chain. It is only read when the EJ test has already failed.
     */
    public final boolean isQuizJE;

    /**
     * Third flag in the chain. Its correct path shares the closing write-and-save block with the
     * KH path.
     */
    public final boolean isQuizHK;

    /**
     * Last flag tested. If it is false too and expectedAnswer has the expected value, the click
     * ends without any effect.
     */
    public final boolean isQuizKH;

    /**
     * Copies each argument into its field with no checks. A null holder, editor, view or activity
     * only fails later, when onClick first uses it.
     */
    public QuizAnswerListener(boolean isQuizEJ, QuizQuestionsActivity activity, Ref.IntRef quizEJScore, TextView quizFeedback,
            boolean isCorrect, SharedPreferences.Editor quizPrefs, Ref.IntRef quizJEScore, Ref.IntRef quizHKScore, Ref.IntRef quizKHScore,
            Ref.IntRef quizCountdown, boolean isQuizJE, boolean isQuizHK, boolean isQuizKH, int kind){
        this.kind=kind;
        this.isQuizEJ=isQuizEJ;
        this.context=activity;
        // Only the reference is stored, so this listener and the caller work on the same holder
        // object.
        this.quizEJScore=quizEJScore;
        this.quizFeedback=quizFeedback;
        this.isCorrect=isCorrect;
        this.quizPrefs=quizPrefs;
        this.quizJEScore=quizJEScore;
        this.quizHKScore=quizHKScore;
        this.quizKHScore=quizKHScore;
        this.quizCountdown=quizCountdown;
        this.isQuizJE=isQuizJE;
        this.isQuizHK=isQuizHK;
        this.isQuizKH=isQuizKH;
    }

    /**
     * Same fields as the other constructor. The only difference is the order of isCorrect and
     * quizFeedback in the parameter list, so either order can be used at the call site.
     */
    public QuizAnswerListener(boolean isQuizEJ, QuizQuestionsActivity activity, Ref.IntRef quizEJScore, boolean isCorrect,
            TextView quizFeedback, SharedPreferences.Editor quizPrefs, Ref.IntRef quizJEScore, Ref.IntRef quizHKScore, Ref.IntRef quizKHScore,
            Ref.IntRef quizCountdown, boolean isQuizJE, boolean isQuizHK, boolean isQuizKH, int kind){
        this.kind=kind;
        this.isQuizEJ=isQuizEJ;
        this.context=activity;
        this.quizEJScore=quizEJScore;
        // Here isCorrect is the fourth argument and quizFeedback the fifth, the reverse of the
        // first constructor. The resulting fields are the same either way.
        this.isCorrect=isCorrect;
        this.quizFeedback=quizFeedback;
        this.quizPrefs=quizPrefs;
        this.quizJEScore=quizJEScore;
        this.quizHKScore=quizHKScore;
        this.quizKHScore=quizKHScore;
        this.quizCountdown=quizCountdown;
        this.isQuizJE=isQuizJE;
        this.isQuizHK=isQuizHK;
        this.isQuizKH=isQuizKH;
    }

    /**
     * Runs one branch of the switch per click. Example: with kind 3, isQuizJE true, expectedAnswer
     * true, JE score 2 and countdown 7, the JE score becomes 3, afterAnswer runs, all four scores
     * are put, the countdown becomes 6, and 6 is saved with location 4.
     */
    @Override
    public final void onClick(View view){

        // Every case ends in a return, so no case falls into the next. Values outside 0 to 8,
        // negatives included, reach the default branch.
        switch(kind){
            // This kind counts a click as correct when expectedAnswer is true, and it saves location
            // 8.
            case 0: {
                // Only carries the chosen constant to setTextColor. It is assigned on each color
                // step and never read after that.
                int color;
                // expectedAnswer is read on every path before afterAnswer is called, so the
                // decision always refers to the question the user actually answered.
                if(isQuizEJ && context.expectedAnswer){
                    // This EJ path saves inline with the countdown lowered in the call, while the
                    // JE, HK and KH paths meet at one save at the end of the else. Both forms save
                    // the same values.
                    quizEJScore.element++;
                    // Sets the feedback text from a string resource. Only the correct path of a
                    // kind that expects true sets this text. Kinds that expect false call
                    // showCorrect instead.
                    quizFeedback.setText(context.getString(2131755298));
                    // Picks the color from the constructor flag, not from whether this click was
                    // right. The two branches cover every case, so a color is always set here.
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    // The next question is loaded before the countdown is lowered. Anything
                    // afterAnswer reads from the shared countdown still sees the value from
                    // before this answer.
                    context.afterAnswer();
                    // All four keys are written, not only the EJ one. This keeps any other value
                    // put under these keys earlier in the same editor from outliving the holders'
                    // current values.
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    // The decrement runs before the call, so the lowered value is saved. For
                    // example, a countdown of 10 becomes 9 in the holder and 9 is saved. Nothing
                    // stops it going below zero: 0 becomes -1.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",--quizCountdown.element,"QUIZ_LOCATION",8);
                }
                else{
                    // Holds the lowered countdown for the single save after this else. The JE path
                    // and the shared HK/KH block each assign it before that save.
                    int value;
                    // Reached only when the EJ test failed, either because isQuizEJ is false or
                    // because expectedAnswer is false. In the second case every later flag test
                    // fails too, leading to the wrong-answer path.
                    if(isQuizJE && context.expectedAnswer){
                        quizJEScore.element++;
                        quizFeedback.setText(context.getString(2131755298));
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        // The JE path lowers the countdown itself and skips the shared HK/KH block
                        // below, going straight to the save after the else.
                        value=--quizCountdown.element;
                    }
                    else {
                        // The HK and KH paths only change their score and the feedback here.
                        // afterAnswer, the score writes and the countdown step come from the
                        // shared block after this if.
                        if(isQuizHK && context.expectedAnswer){
                            quizHKScore.element++;
                            quizFeedback.setText(context.getString(2131755298));
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            // A match here shares the closing block with the HK path. If this
                            // fails too, only expectedAnswer decides between the wrong-answer path
                            // and a silent return.
                            if(isQuizKH && context.expectedAnswer){
                                quizKHScore.element++;
                                quizFeedback.setText(context.getString(2131755298));
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(!context.expectedAnswer){
                                // Reached when expectedAnswer is false on this true-expecting kind,
                                // whichever quiz flag is set. No score changes and none are
                                // rewritten. The countdown is still lowered and the location
                                // saved, so a wrong answer uses up a question just like a right
                                // one.
                                context.showWrong();
                                // The color step still runs on the wrong path, and it uses the
                                // same constructor flag as the correct paths.
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",8);
                                return;
                            }
                            else{
                                // Reached only when expectedAnswer is true and all four quiz flags
                                // are false. No feedback, no afterAnswer, no countdown change and
                                // no save happen, so the click has no effect. For example, a
                                // listener built with every flag false ignores clicks on true
                                // questions.
                                return;
                            }
                        }
                        // Shared closing block for the HK and KH correct paths. The wrong path and
                        // the silent path return before this, so it only runs after a score was
                        // raised.
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        // Lowered after afterAnswer, so here too the activity moves on while the
                        // holder still has the count from before this answer.
                        value=--quizCountdown.element;
                    }
                    // One save for the JE, HK and KH correct paths. The EJ path and the wrong path
                    // save on their own, also with location 8.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",8);
                }
                return;
            }
            // Kind that expects false: a click counts as correct when expectedAnswer is false. It
            // saves location 8, the same as kind 0.
            case 1: {
                // Same layout as kind 0 with each test on expectedAnswer reversed. Correct paths
                // call showCorrect instead of setting the resource text.
                int color;
                if(isQuizEJ && !context.expectedAnswer){
                    quizEJScore.element++;
                    // The color is set after this call, so on this path the color applied here is
                    // the last one this method sets on quizFeedback.
                    context.showCorrect();
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",--quizCountdown.element,"QUIZ_LOCATION",8);
                }
                else{
                    // Like kind 0, this value feeds the single save after the else for the JE, HK
                    // and KH correct paths.
                    int value;
                    // Reached when either isQuizEJ is false or expectedAnswer is true. If
                    // expectedAnswer is true, every remaining test fails and the wrong-answer path
                    // below runs.
                    if(isQuizJE && !context.expectedAnswer){
                        quizJEScore.element++;
                        context.showCorrect();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // The HK and KH matches change only the score and feedback here. Both then
                        // drop into the shared block that ends this else.
                        if(isQuizHK && !context.expectedAnswer){
                            quizHKScore.element++;
                            context.showCorrect();
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && !context.expectedAnswer){
                                quizKHScore.element++;
                                context.showCorrect();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(context.expectedAnswer){
                                // Reached when expectedAnswer is true on this false-expecting kind.
                                // Scores are left alone, but the countdown is lowered and the
                                // location saved.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",8);
                                return;
                            }
                            else{
                                // Reached only when expectedAnswer is false and all four flags are
                                // false. This is the reverse of kind 0's silent case, and here too
                                // the click changes nothing.
                                return;
                            }
                        }
                        // Runs after either the HK or the KH correct path. It calls afterAnswer
                        // before writing the scores, the same order as the other paths.
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Saves location 8 for the JE, HK and KH correct paths, the same location as
                    // kind 0.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",8);
                }
                return;
            }
            // Expects false, like kind 1, but every save writes location 5. No kind that expects
            // true saves 5.
            case 2: {
                int value;
                int color;
                // Correct when EJ is set and expectedAnswer is false. Example: EJ score 0 and
                // countdown 3 give EJ 1, afterAnswer, all four scores put, countdown 2, and 2
                // saved with location 5.
                if(isQuizEJ && !context.expectedAnswer){
                    quizEJScore.element++;
                    context.showCorrect();
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    // Every exit that saves anything in this kind writes 5. Changing the location
                    // means editing all three save calls in this case.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",5);
                }
                else{
                    // The JE test is reached when isQuizEJ is false or expectedAnswer is true. In
                    // the latter case it fails as well.
                    if(isQuizJE && !context.expectedAnswer){
                        quizJEScore.element++;
                        context.showCorrect();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // Leads to the shared block below, which writes the scores and lowers the
                        // countdown.
                        if(isQuizHK && !context.expectedAnswer){
                            quizHKScore.element++;
                            context.showCorrect();
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && !context.expectedAnswer){
                                quizKHScore.element++;
                                context.showCorrect();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(context.expectedAnswer){
                                // Wrong-answer path for kind 2. No score is changed or written,
                                // but afterAnswer runs, the countdown drops by one and location 5
                                // is saved.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",5);
                                return;
                            }
                            else{
                                // Silent return when expectedAnswer is false but no flag is set.
                                // The countdown stays as it was and nothing is saved.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save shared by the JE, HK and KH correct paths of kind 2.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",5);
                }
                return;
            }
            // Expects true, with the same chain as kind 0, and saves location 4 on every saving
            // exit.
            case 3:{
                int value;
                int color;
                // The EJ correct path saves its own location 4 right away, without going through
                // the value save after the else.
                if(isQuizEJ && context.expectedAnswer){
                    quizEJScore.element++;
                    quizFeedback.setText(context.getString(2131755298));
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                }
                else{
                    // Reached when EJ did not match. It succeeds only if isQuizJE is set and
                    // expectedAnswer is still true.
                    if(isQuizJE && context.expectedAnswer){
                        quizJEScore.element++;
                        quizFeedback.setText(context.getString(2131755298));
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // On a match only the HK score and the feedback change here. The rest
                        // comes from the shared block below.
                        if(isQuizHK && context.expectedAnswer){
                            quizHKScore.element++;
                            quizFeedback.setText(context.getString(2131755298));
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && context.expectedAnswer){
                                quizKHScore.element++;
                                quizFeedback.setText(context.getString(2131755298));
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(!context.expectedAnswer){
                                // Wrong-answer path for kind 3: expectedAnswer is false. Scores
                                // stay untouched, but the countdown is lowered and location 4
                                // saved.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                                return;
                            }
                            else{
                                // Reached only when expectedAnswer is true and every flag is
                                // false. The click then has no effect.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save for the JE, HK and KH correct paths of kind 3, at the same location 4
                    // as kind 4.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                }
                return;
            }
            // Expects false and saves location 4. Its chain matches kind 1, with only the location
            // differing.
            case 4: {
                int value;
                int color;
                // Correct when EJ is set and expectedAnswer is false. The score is raised before
                // showCorrect, so anything showCorrect reads from the holder already sees the new
                // value.
                if(isQuizEJ && !context.expectedAnswer){
                    quizEJScore.element++;
                    context.showCorrect();
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                }
                else{
                    // If expectedAnswer is true, this and the later flag tests all fail, leading
                    // to the wrong-answer path.
                    if(isQuizJE && !context.expectedAnswer){
                        quizJEScore.element++;
                        context.showCorrect();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        if(isQuizHK && !context.expectedAnswer){
                            quizHKScore.element++;
                            context.showCorrect();
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            // Last flag tested in kind 4. A failure leaves only the wrong-answer
                            // path or the silent return.
                            if(isQuizKH && !context.expectedAnswer){
                                quizKHScore.element++;
                                context.showCorrect();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(context.expectedAnswer){
                                // Wrong-answer path: expectedAnswer was true. The countdown is
                                // lowered and location 4 saved.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                                return;
                            }
                            else{
                                // Silent return when expectedAnswer is false but no flag is set.
                                // No countdown change and no save.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save for the JE, HK and KH correct paths of kind 4.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",4);
                }
                return;
            }
            // Expects true, like kind 0, and saves location 17 on every saving exit.
            case 5: {
                int value;
                int color;
                // The EJ correct path raises the EJ score, sets the resource text, and saves
                // location 17 inline.
                if(isQuizEJ && context.expectedAnswer){
                    quizEJScore.element++;
                    quizFeedback.setText(context.getString(2131755298));
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                }
                else{
                    if(isQuizJE && context.expectedAnswer){
                        quizJEScore.element++;
                        quizFeedback.setText(context.getString(2131755298));
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // HK correct path. It falls through to the shared closing block of this
                        // case.
                        if(isQuizHK && context.expectedAnswer){
                            quizHKScore.element++;
                            quizFeedback.setText(context.getString(2131755298));
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && context.expectedAnswer){
                                quizKHScore.element++;
                                quizFeedback.setText(context.getString(2131755298));
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(!context.expectedAnswer){
                                // Wrong-answer path for kind 5: expectedAnswer is false. The
                                // countdown is still lowered and location 17 saved, with no score
                                // written.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                                return;
                            }
                            else{
                                // Reached only when expectedAnswer is true and no flag is set. The
                                // click has no effect.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save for the JE, HK and KH correct paths of kind 5.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                }
                return;
            }
            // Expects false and saves location 17. It mirrors kind 5 in the same way kind 1
            // mirrors kind 0.
            case 6:{
                int value;
                int color;
                // Correct when EJ is set and expectedAnswer is false. It saves location 17 inline.
                if(isQuizEJ && !context.expectedAnswer){
                    quizEJScore.element++;
                    context.showCorrect();
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                }
                else{
                    if(isQuizJE && !context.expectedAnswer){
                        quizJEScore.element++;
                        context.showCorrect();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // HK correct path of kind 6. It shares the closing block with the KH path.
                        if(isQuizHK && !context.expectedAnswer){
                            quizHKScore.element++;
                            context.showCorrect();
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && !context.expectedAnswer){
                                quizKHScore.element++;
                                context.showCorrect();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(context.expectedAnswer){
                                // Wrong-answer path: expectedAnswer was true. The countdown is
                                // lowered and location 17 saved.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                                return;
                            }
                            else{
                                // Silent return when expectedAnswer is false but all four flags
                                // are false.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save for the JE, HK and KH correct paths of kind 6.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",17);
                }
                return;
            }
            // Handled by a helper that expects true and saves location 18.
            case 7:
                answerWhenActive(view);
                return;
            // Handled by a helper that expects false and also saves location 18, so kinds 7 and 8
            // share a location just as 0 and 1 do.
            case 8:
                answerWhenInactive(view);
                return;
            // Reached for any kind other than 0 to 8, including negatives. It expects true like
            // kind 0 but saves location 20. Example: kind 9 with KH set, expectedAnswer true and
            // countdown 1 raises the KH score, lowers the countdown to 0, and saves 0 with
            // location 20.
            default: {
                int value;
                int color;
                // The EJ correct path of the default branch. It saves location 20 inline.
                if(isQuizEJ && context.expectedAnswer){
                    quizEJScore.element++;
                    quizFeedback.setText(context.getString(2131755298));
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                    context.afterAnswer();
                    quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                    quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                    quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                    quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                    value=--quizCountdown.element;
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",20);
                }
                else{
                    if(isQuizJE && context.expectedAnswer){
                        quizJEScore.element++;
                        quizFeedback.setText(context.getString(2131755298));
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    else {
                        // HK correct path. The shared closing block below does the writes and
                        // lowers the countdown.
                        if(isQuizHK && context.expectedAnswer){
                            quizHKScore.element++;
                            quizFeedback.setText(context.getString(2131755298));
                            if(isCorrect){
                                color=-16711936;
                                quizFeedback.setTextColor(color);
                            }
                            else if(!isCorrect){
                                color=-65281;
                                quizFeedback.setTextColor(color);
                            }
                        }
                        else {
                            if(isQuizKH && context.expectedAnswer){
                                quizKHScore.element++;
                                quizFeedback.setText(context.getString(2131755298));
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                            }
                            else if(!context.expectedAnswer){
                                // Wrong-answer path for the default branch: expectedAnswer is
                                // false. The countdown is lowered and location 20 saved, but no
                                // score is written.
                                context.showWrong();
                                if(isCorrect){
                                    color=-16711936;
                                    quizFeedback.setTextColor(color);
                                }
                                else if(!isCorrect){
                                    color=-65281;
                                    quizFeedback.setTextColor(color);
                                }
                                context.afterAnswer();
                                value=--quizCountdown.element;
                                QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",20);
                                return;
                            }
                            else{
                                // Reached only when expectedAnswer is true and no flag is set.
                                // Nothing is shown or saved.
                                return;
                            }
                        }
                        context.afterAnswer();
                        quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                        quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                        quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                        quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                        value=--quizCountdown.element;
                    }
                    // Save for the JE, HK and KH correct paths of the default branch.
                    QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",20);
                }
                return;
            }
        }
    }


    /**
     * The false-expecting logic for kind 8: a click counts as correct when expectedAnswer is false.
     * Every saving exit writes location 18.
     */
    private final void answerWhenInactive(View view){
        int value;
        int color;
        // Correct when EJ is set and expectedAnswer is false. Example: EJ score 5 and countdown 2
        // give EJ 6, all four scores put, countdown 1, and 1 saved with location 18.
        if(isQuizEJ && !context.expectedAnswer){
            quizEJScore.element++;
            context.showCorrect();
            if(isCorrect){
                color=-16711936;
                quizFeedback.setTextColor(color);
            }
            else if(!isCorrect){
                color=-65281;
                quizFeedback.setTextColor(color);
            }
            context.afterAnswer();
            quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
            quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
            quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
            quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
            value=--quizCountdown.element;
            QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",18);
        }
        else{
            // If expectedAnswer is true, this test and every later flag test fail and the
            // wrong-answer branch runs.
            if(isQuizJE && !context.expectedAnswer){
                quizJEScore.element++;
                context.showCorrect();
                if(isCorrect){
                    color=-16711936;
                    quizFeedback.setTextColor(color);
                }
                else if(!isCorrect){
                    color=-65281;
                    quizFeedback.setTextColor(color);
                }
                context.afterAnswer();
                quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                value=--quizCountdown.element;
            }
            else {
                // HK correct path. It falls through to the shared block that writes the scores and
                // lowers the countdown.
                if(isQuizHK && !context.expectedAnswer){
                    quizHKScore.element++;
                    context.showCorrect();
                    if(isCorrect){
                        color=-16711936;
                        quizFeedback.setTextColor(color);
                    }
                    else if(!isCorrect){
                        color=-65281;
                        quizFeedback.setTextColor(color);
                    }
                }
                else {
                    // Last flag tested here. A failure leaves the wrong-answer branch or the
                    // silent return.
                    if(isQuizKH && !context.expectedAnswer){
                        quizKHScore.element++;
                        context.showCorrect();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                    }
                    else if(context.expectedAnswer){
                        // expectedAnswer was true, so this click is wrong. No score changes, but the
                        // countdown is lowered and location 18 saved.
                        context.showWrong();
                        if(isCorrect){
                            color=-16711936;
                            quizFeedback.setTextColor(color);
                        }
                        else if(!isCorrect){
                            color=-65281;
                            quizFeedback.setTextColor(color);
                        }
                        context.afterAnswer();
                        value=--quizCountdown.element;
                        QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",18);
                        return;
                    }
                    else{
                        // Reached only when expectedAnswer is false and all four flags are false.
                        // The countdown stays unchanged and nothing is saved.
                        return;
                    }
                }
                // Shared block for the HK and KH correct paths. afterAnswer runs before the
                // countdown is lowered, as on every other path.
                context.afterAnswer();
                quizPrefs.putInt("QUIZ_EJ_SCORE",quizEJScore.element);
                quizPrefs.putInt("QUIZ_JE_SCORE",quizJEScore.element);
                quizPrefs.putInt("QUIZ_HK_SCORE",quizHKScore.element);
                quizPrefs.putInt("QUIZ_KH_SCORE",quizKHScore.element);
                value=--quizCountdown.element;
            }
            // Save for the JE, HK and KH correct paths, with the countdown already lowered.
            QuizStateStore.save(quizPrefs,"QUIZ_COUNTDOWN",value,"QUIZ_LOCATION",18);
        }
    }
    /**
     * The true-expecting logic for kind 7, saving location 18. The shared holders are changed in
     * place.
     */
    private final void answerWhenActive(View paramView) {
        // Correct when EJ is set and expectedAnswer is true. This path lowers the countdown inside
        // the save call instead of through a local value.
        if (isQuizEJ && context.expectedAnswer) {
            quizEJScore.element++;
            // Sets the resource text before the color, so the color applies to the new text.
            quizFeedback.setText(context.getString(2131755298));
            if (isCorrect) {
                quizFeedback.setTextColor(-16711936);
            } else if (!isCorrect) {
                quizFeedback.setTextColor(-65281);
            }
            context.afterAnswer();
            quizPrefs.putInt("QUIZ_EJ_SCORE", quizEJScore.element);
            quizPrefs.putInt("QUIZ_JE_SCORE", quizJEScore.element);
            quizPrefs.putInt("QUIZ_HK_SCORE", quizHKScore.element);
            quizPrefs.putInt("QUIZ_KH_SCORE", quizKHScore.element);
            // The lowered countdown is saved. For example, a holder at 4 becomes 3 and 3 is saved
            // with location 18.
            QuizStateStore.save(quizPrefs, "QUIZ_COUNTDOWN", --quizCountdown.element, "QUIZ_LOCATION", 18);
        } else {
            int value;
            // Unlike the inline cases, the JE path here does not lower the countdown by itself. It
            // falls into the shared block at the end together with HK and KH, and the result is
            // the same.
            if (this.isQuizJE && context.expectedAnswer) {
                quizJEScore.element++;
                quizFeedback.setText(context.getString(2131755298));
                if (isCorrect) {
                    quizFeedback.setTextColor(-16711936);
                } else if (!isCorrect) {
                    quizFeedback.setTextColor(-65281);
                }
            } else {
                // HK is tested before KH, so when both flags are set only the HK score is raised.
                if (this.isQuizHK && context.expectedAnswer) {
                    quizHKScore.element++;
                    quizFeedback.setText(context.getString(2131755298));
                    if (isCorrect) {
                        quizFeedback.setTextColor(-16711936);
                    } else if (!isCorrect) {
                        quizFeedback.setTextColor(-65281);
                    }
                } else if (this.isQuizKH && context.expectedAnswer) {
                    // KH correct path. It also falls into the shared block at the end of this
                    // else.
                    quizKHScore.element++;
                    quizFeedback.setText(context.getString(2131755298));
                    if (isCorrect) {
                        quizFeedback.setTextColor(-16711936);
                    } else if (!isCorrect) {
                        quizFeedback.setTextColor(-65281);
                    }
                } else if (!context.expectedAnswer) {
                    // expectedAnswer was false on a true-expecting kind. Scores are not rewritten,
                    // but the countdown is lowered and location 18 saved.
                    context.showWrong();
                    if (isCorrect) {
                        quizFeedback.setTextColor(-16711936);
                    } else if (!isCorrect) {
                        quizFeedback.setTextColor(-65281);
                    }
                    // On the wrong path afterAnswer runs before the decrement, and the countdown
                    // is saved without any score keys.
                    context.afterAnswer();
                    value = --quizCountdown.element;
                    QuizStateStore.save(quizPrefs, "QUIZ_COUNTDOWN", value, "QUIZ_LOCATION", 18);
                    return;
                } else {
                    // Reached only when expectedAnswer is true and all four flags are false. The
                    // method ends without feedback, countdown change or save.
                    return;
                }
            }
            // Shared closing block for the JE, HK and KH correct paths of this helper. It calls
            // afterAnswer, then writes all four scores.
            context.afterAnswer();
            quizPrefs.putInt("QUIZ_EJ_SCORE", quizEJScore.element);
            quizPrefs.putInt("QUIZ_JE_SCORE", quizJEScore.element);
            quizPrefs.putInt("QUIZ_HK_SCORE", quizHKScore.element);
            quizPrefs.putInt("QUIZ_KH_SCORE", quizKHScore.element);
            // Lowered by one after the scores are put. For example, 8 becomes 7 and 7 is saved.
            value = --quizCountdown.element;
            // The only save for the JE, HK and KH correct paths here, always with location 18.
            QuizStateStore.save(quizPrefs, "QUIZ_COUNTDOWN", value, "QUIZ_LOCATION", 18);
        }
    }
}
