/*
 * Routes a tap on a quiz answer to one of thirty private handlers, then updates scores, feedback
 * and stored state for that answer. onClick maps the action number to a handler, and each handler
 * has a fixed location code. A handler runs at most one branch. A scoring branch goes to the first
 * of the EJ, JE, HK and KH flags that is set. A wrong branch depends only on the activity's
 * expectedAnswer flag. Plain handlers score while expectedAnswer is false, and the Finished
 * handlers reverse that: they score while it is true, and they write a string resource into the
 * view instead of calling showCorrect. Every branch that runs calls afterAnswer, lowers the
 * countdown by one and passes the countdown and location code to QuizStateStore.save, in that
 * order.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.veltatec.kanatrainer.QuizQuestionsActivity;
import kotlin.jvm.internal.Ref;

/**
 * Handles one click on a quiz answer. The action value picks a handler tied to one question
 * location. That handler either raises one of four score holders or shows a wrong result, then
 * lowers the shared countdown and stages the quiz state under QUIZ_ keys. Every field is final and
 * set once at construction. The Ref.IntRef holders are changed in place through their element, so
 * anything else holding the same instances sees the new numbers.
 */
public final class QuizClickListener implements View.OnClickListener {
    // Selects which answer handler runs and which quiz location gets saved.
    public final int action;
    /**
     * Every handler reads expectedAnswer from this activity on every click, so a null activity
     * fails on the first tap. Handlers also call showCorrect, showWrong and afterAnswer on it, and
     * the Finished handlers call getString.
     */
    public final QuizQuestionsActivity activity;
    /**
     * Raised by one only in an EJ branch. Whenever any scoring branch runs, its value is staged
     * under QUIZ_EJ_SCORE together with the other three scores.
     */
    public final Ref.IntRef ejScore;
    /**
     * Raised only when isEJQuestion is false and isJEQuestion is true, because every handler tests
     * the EJ flag first.
     */
    public final Ref.IntRef jeScore;
    /**
     * Raised only when the EJ and JE flags are both false and isHKQuestion is true.
     */
    public final Ref.IntRef hkScore;
    /**
     * Raised only when the first three flags are all false and isKHQuestion is true; it is the
     * last flag tested.
     */
    public final Ref.IntRef khScore;
    /**
     * Lowered by exactly one in every branch that runs, whether it scores or not, and nothing
     * stops it below zero: 0 becomes -1. QuizStateStore.save receives this lowered value under
     * QUIZ_COUNTDOWN.
     */
    public final Ref.IntRef countdown;
    /**
     * Chooses only the text colour: opaque green (ARGB 0xFF00FF00) when true, opaque magenta
     * (0xFFFF00FF) when false. It never decides which branch runs or whether a score rises.
     */
    public final boolean isCorrect;
    /**
     * Tested first in every handler, so when it matches the expectedAnswer state, the JE, HK and
     * KH flags are never consulted for that click.
     */
    public final boolean isEJQuestion;
    /**
     * Reached only when the EJ test fails; if both EJ and JE are true, only the EJ branch runs.
     */
    public final boolean isJEQuestion;
    /**
     * Takes effect only when neither EJ nor JE has already matched.
     */
    public final boolean isHKQuestion;
    /**
     * If this and the other three flags are all false, no scoring branch can run, and only the
     * wrong path or nothing remains.
     */
    public final boolean isKHQuestion;
    /**
     * Whichever branch runs sets this view's text colour. The scoring branches of Finished
     * handlers also replace its text.
     */
    public final TextView feedbackView;
    /**
     * Scoring branches stage the four scores here with putInt, and every branch passes the editor
     * to QuizStateStore.save. Nothing in this class calls apply or commit on it directly.
     */
    public final SharedPreferences.Editor prefsEditor;

    /**
     * Stores every argument as given, with no null or range checks. It differs from the other
     * constructor only in order: here the TextView comes before the boolean isCorrect, and Java
     * picks the constructor from the argument types at the call site.
     */
    public QuizClickListener(boolean isEJQuestion, QuizQuestionsActivity activity, Ref.IntRef ejScore, TextView feedbackView,
                             boolean isCorrect, SharedPreferences.Editor prefsEditor, Ref.IntRef jeScore, Ref.IntRef hkScore, Ref.IntRef khScore,
                             Ref.IntRef countdown, boolean isJEQuestion, boolean isHKQuestion, boolean isKHQuestion, int action) {
        this.action = action;
        this.isEJQuestion = isEJQuestion;
        this.activity = activity;
        this.ejScore = ejScore;
        this.feedbackView = feedbackView;
        this.isCorrect = isCorrect;
        this.prefsEditor = prefsEditor;
        this.jeScore = jeScore;
        this.hkScore = hkScore;
        this.khScore = khScore;
        this.countdown = countdown;
        this.isJEQuestion = isJEQuestion;
        this.isHKQuestion = isHKQuestion;
        this.isKHQuestion = isKHQuestion;
    }

    /**
     * Makes the same assignments as the other constructor, but isCorrect comes before
     * feedbackView. A call with a boolean then a TextView in those two places binds here.
     */
    public QuizClickListener(boolean isEJQuestion, QuizQuestionsActivity activity, Ref.IntRef ejScore, boolean isCorrect,
                             TextView feedbackView, SharedPreferences.Editor prefsEditor, Ref.IntRef jeScore, Ref.IntRef hkScore, Ref.IntRef khScore,
                             Ref.IntRef countdown, boolean isJEQuestion, boolean isHKQuestion, boolean isKHQuestion, int action) {
        this.action = action;
        this.isEJQuestion = isEJQuestion;
        this.activity = activity;
        this.ejScore = ejScore;
        this.isCorrect = isCorrect;
        this.feedbackView = feedbackView;
        this.prefsEditor = prefsEditor;
        this.jeScore = jeScore;
        this.hkScore = hkScore;
        this.khScore = khScore;
        this.countdown = countdown;
        this.isJEQuestion = isJEQuestion;
        this.isHKQuestion = isHKQuestion;
        this.isKHQuestion = isKHQuestion;
    }

    @Override
    public final void onClick(android.view.View clicked) {
        // Action is never checked for range. Any value outside 0 to 28, negative ones included,
        // falls to the default case and runs the plain location-9 handler.
        switch (action) {
            // Action 0 is the only way to reach location 20, which has no Finished handler.
            case 0: handleAnswerLoc20(clicked); break;
            // Actions 1 and 2 both save location 15: the Finished handler first, then the plain
            // one.
            case 1: handleAnswerLoc15Finished(clicked); break;
            case 2: handleAnswerLoc15(clicked); break;
            // Actions 3 and 4 pair up the same way for location 2.
            case 3: handleAnswerLoc2Finished(clicked); break;
            case 4: handleAnswerLoc2(clicked); break;
            // Location 11 is split: action 5 runs its Finished handler, but its plain handler sits
            // far down at action 11.
            case 5: handleAnswerLoc11Finished(clicked); break;
            // Actions 6 and 7 cover location 10, Finished then plain.
            case 6: handleAnswerLoc10Finished(clicked); break;
            case 7: handleAnswerLoc10(clicked); break;
            // Actions 8 and 9 cover location 13, Finished then plain.
            case 8: handleAnswerLoc13Finished(clicked); break;
            case 9: handleAnswerLoc13(clicked); break;
            // Action 10 is Finished location 21, and action 12 is its plain form. Action 11,
            // between them, belongs to location 11.
            case 10: handleAnswerLoc21Finished(clicked); break;
            case 11: handleAnswerLoc11(clicked); break;
            case 12: handleAnswerLoc21(clicked); break;
            // Actions 13 and 14 cover location 16, Finished then plain.
            case 13: handleAnswerLoc16Finished(clicked); break;
            case 14: handleAnswerLoc16(clicked); break;
            // Actions 15 and 16 cover location 7, Finished then plain.
            case 15: handleAnswerLoc7Finished(clicked); break;
            case 16: handleAnswerLoc7(clicked); break;
            // Actions 17 and 18 cover location 6, Finished then plain.
            case 17: handleAnswerLoc6Finished(clicked); break;
            case 18: handleAnswerLoc6(clicked); break;
            // Actions 19 and 20 cover location 12, Finished then plain.
            case 19: handleAnswerLoc12Finished(clicked); break;
            case 20: handleAnswerLoc12(clicked); break;
            // Actions 21 and 22 cover location 19, Finished then plain.
            case 21: handleAnswerLoc19Finished(clicked); break;
            case 22: handleAnswerLoc19(clicked); break;
            // Actions 23 and 24 cover location 14, Finished then plain.
            case 23: handleAnswerLoc14Finished(clicked); break;
            case 24: handleAnswerLoc14(clicked); break;
            // Location 3 is split too: action 25 is Finished and action 27 is plain. Action 26,
            // between them, is the only route to location 5.
            case 25: handleAnswerLoc3Finished(clicked); break;
            // Location 5 has only a Finished handler, so there is no scoring path for it when
            // expectedAnswer is false.
            case 26: handleAnswerLoc5Finished(clicked); break;
            case 27: handleAnswerLoc3(clicked); break;
            // Only Finished location 9 has its own case; the plain location-9 handler is reached
            // only through default.
            case 28: handleAnswerLoc9Finished(clicked); break;
            default: handleAnswerLoc9(clicked); break;
        }
    }

    /**
     * Plain handler for location 9, reached through default. It scores only while
     * activity.expectedAnswer is false, and the first flag set in the order EJ, JE, HK, KH wins.
     * When expectedAnswer is true it takes the wrong path whatever the flags say. When
     * expectedAnswer is false and all four flags are false, no branch matches: the click shows no
     * feedback, leaves the countdown alone and stages nothing.
     */
    private void handleAnswerLoc9(android.view.View it) {
        // The same fixed number for every branch here, used only as the QUIZ_LOCATION value passed
        // to QuizStateStore.save.
        int questionLocationCode = 9;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: with ejScore 3 and countdown 10, this branch leaves ejScore 4. putInt
            // stages 4 under QUIZ_EJ_SCORE, and the save receives countdown 9.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour comes from isCorrect alone, so a scoring branch still turns the text
                // magenta when isCorrect is false.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            // afterAnswer runs after the colour is set and before the countdown changes, so
            // countdown.element still holds its value from before this answer at this point.
            this.activity.afterAnswer();
            // All four holders are staged, not just the one raised, so the stored set always
            // matches the in-memory holders after a scoring click.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Lowered after the four scores are staged; only the save call below carries the new
            // countdown.
            this.countdown.element -= 1;
            // Keys and values are passed in pairs, so the countdown goes out already lowered by
            // one.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when isEJQuestion is false. A listener built with both EJ and JE set never
            // raises jeScore here.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK comes third in precedence; it is reached only after both the EJ and JE tests have
            // failed.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // KH is the last flag tested. If it is false as well, the final condition needs
            // expectedAnswer to be true, which cannot be the case here, so nothing happens.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // Wrong path: no holder is raised and no QUIZ_*_SCORE key is written, so stored scores
            // keep whatever was staged before.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // A wrong answer costs one from the countdown, just like a scored one. Example: 7
            // becomes 6 and the save receives 6.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished counterpart for location 9, selected by action 28. Its tests are the reverse of the
     * plain handler's: a matching flag scores only while activity.expectedAnswer is true, and
     * expectedAnswer false leads to showWrong. When expectedAnswer is true and no flag is set, no
     * branch runs and nothing changes.
     */
    private void handleAnswerLoc9Finished(android.view.View it) {
        // Shares the value 9 with the plain handler, so both write the same QUIZ_LOCATION.
        int questionLocationCode = 9;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 0 and countdown 1 become ejScore 1 and countdown 0, and both values
            // are staged.
            ejScore.element += 1;
            // Puts a string resource into the view in place of the showCorrect call that plain
            // handlers make. The text is set before the colour.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // The colour is still chosen by isCorrect and not by this branch: with isCorrect
                // false, the scored text shows magenta.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // These putInt calls run after afterAnswer returns, so they stage the holder values as
            // they stand at that point.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // The countdown is not checked against zero, so a value of 0 here becomes -1 and is
            // saved that way.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // The JE branch needs isEJQuestion false; otherwise the EJ branch above has already
            // handled the click.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK scores only when EJ and JE are both false and expectedAnswer is true.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // Last flag tested. If this fails too, the final condition requires expectedAnswer to
            // be false, which contradicts this branch's own test, so the click does nothing.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // Here a false expectedAnswer means a wrong answer, the reverse of the plain handlers.
            // Every flag is ignored on this path.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location are saved on this path; the four score keys are left
            // untouched.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 3, selected by action 27. A flag scores while expectedAnswer is
     * false. When expectedAnswer is true the click goes to showWrong, and when no flag is set with
     * expectedAnswer false, the click is ignored.
     */
    private void handleAnswerLoc3(android.view.View it) {
        // The location value handed to the save; action 25 saves the same number through the
        // Finished handler.
        int questionLocationCode = 3;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 5 becomes 6 and the countdown goes from 12 to 11.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // Either green or magenta is always applied, because the two tests cover both
                // values of isCorrect.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            // countdown.element has not been lowered yet when afterAnswer runs.
            this.activity.afterAnswer();
            // All four scores are staged even though only ejScore changed, so QUIZ_JE_SCORE,
            // QUIZ_HK_SCORE and QUIZ_KH_SCORE are rewritten with their current values.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Nothing limits this below: repeated clicks keep lowering it past zero.
            this.countdown.element -= 1;
            // The save gets the countdown after it has been lowered, paired with location 3.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Reached only when isEJQuestion is false, so jeScore cannot rise on the same click as
            // ejScore.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK branch: scores only when neither EJ nor JE was set.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // With all four flags false and expectedAnswer false, the click falls past this branch
            // and the last one, and has no effect.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // Flags are not checked here: a true expectedAnswer always leads to showWrong in a
            // plain handler.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: a wrong answer at countdown 3 leaves 2, which is saved; the scores are not
            // staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 3, selected by action 25. It scores for the first flag set
     * while expectedAnswer is true and shows a resource string instead of calling showCorrect.
     * When expectedAnswer is false it calls showWrong.
     */
    private void handleAnswerLoc3Finished(android.view.View it) {
        // Saved under QUIZ_LOCATION together with the lowered countdown.
        int questionLocationCode = 3;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 2 and countdown 4 become 3 and 3.
            ejScore.element += 1;
            // Overwrites any text already in feedbackView before the colour is chosen.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // The colour depends only on isCorrect, so the text and colour of one click can
                // come from different conditions.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Staged after afterAnswer has run, so these are the holder values once it returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Lowered only after the scores are staged, so the countdown is not among the putInt
            // values above.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Needs isEJQuestion false; the flags are tested in a fixed order and only one branch
            // runs.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK is third in order; it runs only when EJ and JE are both false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // When even this flag is false and expectedAnswer is true, the click is ignored,
            // because the last branch needs expectedAnswer to be false.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always goes to showWrong here, whatever the flags say.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // A wrong answer still costs one, and the lowered value is saved with location 3.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 5, the only handler for that location, selected by action 26.
     * It scores while expectedAnswer is true. An explicit empty branch covers expectedAnswer true
     * with no flag set, so that click does nothing. The closing else runs only for expectedAnswer
     * false.
     */
    private void handleAnswerLoc5Finished(android.view.View it) {
        // The only place the value 5 reaches QUIZ_LOCATION.
        int questionLocationCode = 5;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 9 becomes 10, then the countdown drops by one.
            ejScore.element += 1;
            // Puts the string resource into the view; this is the only feedback text a scoring
            // branch writes here.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // Chosen by isCorrect alone, independent of which score rose.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            // afterAnswer sees countdown.element before it is lowered.
            this.activity.afterAnswer();
            // Stages all four scores, so the stored set reflects every holder, not just the raised
            // one.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound: 0 becomes -1.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when isEJQuestion is false and expectedAnswer is true.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // Runs when EJ and JE are both false, HK is true and expectedAnswer is true.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // Last scoring test. If it fails while expectedAnswer is true, the empty branch that
            // follows takes the click and nothing changes.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // no-op fallback
        } else {
            // Reached only when expectedAnswer is false, whatever the flags are; this handler has
            // no scoring path for that state.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 8 becomes 7 and is saved with location 5; the scores are not
            // staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 2, selected by action 3. A flag scores while expectedAnswer is
     * true, and a false expectedAnswer means showWrong. When expectedAnswer is true and no flag is
     * set, the chain ends with nothing run.
     */
    private void handleAnswerLoc2Finished(android.view.View it) {
        // Shared with the plain handler at action 4, so both save location 2.
        int questionLocationCode = 2;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 1 and countdown 6 become 2 and 5.
            ejScore.element += 1;
            // The text is fetched through the activity's resources at click time, then placed in
            // the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // Green for a true isCorrect, magenta for false, regardless of this scoring
                // branch.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // The four putInt calls stage every score, so the keys stay in step with the holders.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Lowered after staging; its new value reaches the editor only through the save call.
            this.countdown.element -= 1;
            // Location 2 and the lowered countdown are passed as key and value pairs.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Skipped when isEJQuestion is true, even if isJEQuestion is true as well.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs both earlier flags false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // With all flags false and expectedAnswer true, this fails and so does the final test,
            // leaving the click with no effect.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // The wrong path here needs expectedAnswer false; it ignores every flag.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Wrong answers lower the countdown as well; only the countdown and location are
            // passed on.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 2, selected by action 4. A flag scores while expectedAnswer is
     * false. When expectedAnswer is true the click is marked wrong. A click with no flag set and
     * expectedAnswer false is ignored.
     */
    private void handleAnswerLoc2(android.view.View it) {
        // Used only in the save calls, once per branch.
        int questionLocationCode = 2;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 0 becomes 1, and the countdown drops from 2 to 1.
            ejScore.element += 1;
            // Plain handlers show correct feedback through the activity and do not set text in the
            // view.
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour is chosen separately from the branch, by isCorrect alone.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Read after afterAnswer, so the staged numbers are the holder values at that moment.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Unbounded: once it reaches zero, the next click makes it negative.
            this.countdown.element -= 1;
            // The save receives the countdown already lowered.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only if the EJ flag is false; at most one holder rises per click.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK third in order, after EJ and JE have both failed.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If this flag is false too, and expectedAnswer is false, no branch runs: nothing is
            // shown and the countdown does not move.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here, whatever the four flags are.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 1 becomes 0 and is saved; no score key is written.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 14, selected by action 23. It scores while expectedAnswer is
     * true and has an explicit empty branch for expectedAnswer true with no flag set. The closing
     * else handles expectedAnswer false with showWrong.
     */
    private void handleAnswerLoc14Finished(android.view.View it) {
        // Also used by the plain handler at action 24.
        int questionLocationCode = 14;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 4 and countdown 5 become 5 and 4.
            ejScore.element += 1;
            // Writes the resource string into the view; afterAnswer runs after it.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // isCorrect alone picks green or magenta here.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged once the raised holder has its new value.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Decremented with no floor.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Reached only when isEJQuestion is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // Needs EJ and JE both false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // Last flag. If it fails while expectedAnswer is true, the empty branch takes the
            // click and no state changes.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // no-op fallback
        } else {
            // Runs only for expectedAnswer false, with no regard to the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 14 go to the save; the score keys stay as they were.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 14, selected by action 24. A flag scores while expectedAnswer is
     * false, and a true expectedAnswer shows a wrong answer. If no flag is set and expectedAnswer
     * is false, the click is ignored.
     */
    private void handleAnswerLoc14(android.view.View it) {
        // Saved as QUIZ_LOCATION in every branch.
        int questionLocationCode = 14;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 7 and countdown 20 become 8 and 19.
            ejScore.element += 1;
            // showCorrect is the feedback for this plain path; the text in the view is not changed
            // here.
            this.activity.showCorrect();
            if (this.isCorrect) {
                // Colour follows isCorrect, not this branch.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Every score key is rewritten, including those whose holders did not change.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go below zero; there is no check.
            this.countdown.element -= 1;
            // Location 14 and the lowered countdown are passed together.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only if the EJ flag is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK scores only after EJ and JE have both failed.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If this last flag is also false with expectedAnswer false, no branch runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always takes this path, whatever the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 11 becomes 10 and is saved; the scores are left unstaged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 19, selected by action 22. It scores for the first flag set while
     * expectedAnswer is false and calls showWrong when expectedAnswer is true. A click with no
     * flag set and expectedAnswer false is ignored.
     */
    private void handleAnswerLoc19(android.view.View it) {
        // Matches the Finished handler at action 21.
        int questionLocationCode = 19;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 10 becomes 11, and the countdown goes from 3 to 2.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect sets the colour on its own, separate from the scoring decision.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages all four scores, read once afterAnswer has returned.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No floor: 0 becomes -1.
            this.countdown.element -= 1;
            // The save receives the lowered countdown and location 19.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Skipped whenever isEJQuestion is true.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs the first two flags false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // The last flag. When it fails with expectedAnswer false, the chain ends with no
            // effect.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // Flags are ignored when expectedAnswer is true; the answer is marked wrong.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // The countdown still drops by one; no score key is written.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 19, selected by action 21. A flag scores while expectedAnswer
     * is true, with a resource string as feedback. A false expectedAnswer means showWrong. When
     * expectedAnswer is true and no flag is set, nothing runs.
     */
    private void handleAnswerLoc19Finished(android.view.View it) {
        // Shared with the plain handler at action 22.
        int questionLocationCode = 19;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 3 and countdown 9 become 4 and 8.
            ejScore.element += 1;
            // The string is looked up through the activity and replaces the view's text.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // The colour comes from isCorrect alone.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four holder values are staged after afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Lowered with no bound, after the scores are staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE both false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, the final test also fails and the click
            // does nothing.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always lands here, whatever the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 2 becomes 1 and is saved with location 19; the scores are not
            // staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 12, selected by action 20. A flag scores while expectedAnswer is
     * false, a true expectedAnswer shows a wrong answer, and a click with no flag set and
     * expectedAnswer false is ignored.
     */
    private void handleAnswerLoc12(android.view.View it) {
        // The QUIZ_LOCATION value for both branches that save.
        int questionLocationCode = 12;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 6 and countdown 15 become 7 and 14.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // Green or magenta from isCorrect, whatever branch this is.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // The full set of four scores is staged on each scoring click.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Nothing stops it going negative.
            this.countdown.element -= 1;
            // Key and value pairs for the countdown and location 12.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Reached only after the EJ test fails.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs both EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If all flags are false and expectedAnswer is false, no branch below matches either.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always goes to showWrong here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 4 becomes 3 and is saved; the score keys are not touched.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 12, selected by action 19. It scores while expectedAnswer is
     * true, showing a resource string, and calls showWrong when expectedAnswer is false. When
     * expectedAnswer is true and no flag is set, the click is ignored.
     */
    private void handleAnswerLoc12Finished(android.view.View it) {
        // The same location value as the plain handler at action 20.
        int questionLocationCode = 12;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 0 and countdown 10 become 1 and 9.
            ejScore.element += 1;
            // Replaces the view's text with the string resource before the colour is set.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // isCorrect alone decides the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged, read after afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound on this decrement.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this last test fails while expectedAnswer is true, the click has no effect.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer marks the answer wrong, whatever the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location are saved; no score is staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 6, selected by action 18. A flag scores while expectedAnswer is
     * false and a true expectedAnswer means wrong. A click with no flag set and expectedAnswer
     * false changes nothing.
     */
    private void handleAnswerLoc6(android.view.View it) {
        // Used only in the save calls.
        int questionLocationCode = 6;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 2 and countdown 7 become 3 and 6.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour depends only on isCorrect.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged after afterAnswer has run.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Unbounded decrement.
            this.countdown.element -= 1;
            // The lowered countdown and location 6 go to the save.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // Last flag; if it fails with expectedAnswer false, nothing runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here, ignoring the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 5 becomes 4 and is saved without the scores.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 6, selected by action 17. It scores for the first flag set
     * while expectedAnswer is true and shows a resource string. A false expectedAnswer calls
     * showWrong. With expectedAnswer true and no flag set, nothing runs.
     */
    private void handleAnswerLoc6Finished(android.view.View it) {
        // Shared with the plain handler at action 18.
        int questionLocationCode = 6;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 8 and countdown 3 become 9 and 2.
            ejScore.element += 1;
            // Puts the string resource into the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // isCorrect alone chooses the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            // countdown.element is still unchanged when afterAnswer runs.
            this.activity.afterAnswer();
            // Stages all four scores after afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go below zero.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs the first two flags false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, the click changes nothing.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always means wrong here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 6 are passed on.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 7, selected by action 16. It scores while expectedAnswer is
     * false, calls showWrong when expectedAnswer is true, and ignores a click with no flag set and
     * expectedAnswer false.
     */
    private void handleAnswerLoc7(android.view.View it) {
        // The same value as the Finished handler at action 15.
        int questionLocationCode = 7;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 1 and countdown 1 become 2 and 0.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour comes from isCorrect alone.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages every score, including unchanged ones.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No floor: 0 becomes -1.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 7.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Skipped when EJ is true.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK runs only after EJ and JE have both failed.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If all four flags are false with expectedAnswer false, no branch matches.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // The flags are not consulted when expectedAnswer is true.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 6 becomes 5 and is saved; no score is staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 7, selected by action 15. A flag scores while expectedAnswer
     * is true and shows a resource string, and a false expectedAnswer means showWrong. When
     * expectedAnswer is true and no flag is set, nothing happens.
     */
    private void handleAnswerLoc7Finished(android.view.View it) {
        // Matches the plain handler at action 16.
        int questionLocationCode = 7;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 5 and countdown 14 become 6 and 13.
            ejScore.element += 1;
            // Writes the resource string into the view before the colour.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // Colour from isCorrect only.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged once afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // When this last flag is false with expectedAnswer true, no branch runs.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 7 reach the save.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 16, selected by action 14. It scores while expectedAnswer is
     * false and marks the answer wrong when expectedAnswer is true. A click with no flag set and
     * expectedAnswer false has no effect.
     */
    private void handleAnswerLoc16(android.view.View it) {
        // Saved as QUIZ_LOCATION.
        int questionLocationCode = 16;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 12 and countdown 30 become 13 and 29.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect alone sets the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages all four scores after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go negative.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 16.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // Last flag; when it fails with expectedAnswer false, nothing runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 9 becomes 8 and is saved; the scores are not staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 16, selected by action 13. It scores while expectedAnswer is
     * true, with a resource string as feedback, and calls showWrong when expectedAnswer is false.
     * With expectedAnswer true and no flag set, nothing runs.
     */
    private void handleAnswerLoc16Finished(android.view.View it) {
        // Shared with the plain handler at action 14.
        int questionLocationCode = 16;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 0 and countdown 3 become 1 and 2.
            ejScore.element += 1;
            // Puts the resource string into the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // The colour depends on isCorrect alone.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Unbounded decrement.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, nothing happens.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer means wrong, whatever the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 16 are passed on.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 21, selected by action 12. It scores while expectedAnswer is
     * false and shows a wrong answer when expectedAnswer is true. A click with no flag set and
     * expectedAnswer false is ignored.
     */
    private void handleAnswerLoc21(android.view.View it) {
        // The same value as the Finished handler at action 10.
        int questionLocationCode = 21;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 3 and countdown 8 become 4 and 7.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect alone chooses the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages all four scores, including unchanged ones.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No floor on this decrement.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 21.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If every flag is false with expectedAnswer false, nothing runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // The flags are ignored when expectedAnswer is true.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 3 becomes 2 and is saved without the scores.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 21, selected by action 10. It scores while expectedAnswer is
     * true and shows a resource string, and a false expectedAnswer calls showWrong. With
     * expectedAnswer true and no flag set, the click does nothing.
     */
    private void handleAnswerLoc21Finished(android.view.View it) {
        // Matches the plain handler at action 12.
        int questionLocationCode = 21;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 2 and countdown 2 become 3 and 1.
            ejScore.element += 1;
            // Replaces the view's text with the string resource.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // Colour from isCorrect only.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged once afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go below zero.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, nothing runs.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 21 are saved.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 11, selected by action 11. It scores while expectedAnswer is
     * false and calls showWrong when expectedAnswer is true. A click with no flag set and
     * expectedAnswer false changes nothing.
     */
    private void handleAnswerLoc11(android.view.View it) {
        // The same value as the Finished handler at action 5.
        int questionLocationCode = 11;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 9 and countdown 4 become 10 and 3.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect alone picks the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages every score after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 11.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // When this last flag is false with expectedAnswer false, no branch runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 10 becomes 9 and is saved; the scores are left alone.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 11, selected by action 5. It scores while expectedAnswer is
     * true, showing a resource string, and calls showWrong when expectedAnswer is false. With
     * expectedAnswer true and no flag set, nothing runs.
     */
    private void handleAnswerLoc11Finished(android.view.View it) {
        // Shared with the plain handler at action 11.
        int questionLocationCode = 11;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 1 and countdown 12 become 2 and 11.
            ejScore.element += 1;
            // Puts the resource string into the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // The colour depends only on isCorrect.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Unbounded decrement.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, nothing changes.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always means wrong here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 11 are passed on.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 13, selected by action 8. It scores while expectedAnswer is
     * true, with a resource string as feedback, and calls showWrong when expectedAnswer is false.
     * When expectedAnswer is true and no flag is set, nothing runs.
     */
    private void handleAnswerLoc13Finished(android.view.View it) {
        // Matches the plain handler at action 9.
        int questionLocationCode = 13;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 4 and countdown 1 become 5 and 0.
            ejScore.element += 1;
            // Writes the string resource into the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // isCorrect alone chooses the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged once afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No floor on this decrement.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, the click has no effect.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 13 reach the save.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 13, selected by action 9. It scores while expectedAnswer is false
     * and shows a wrong answer when expectedAnswer is true. A click with no flag set and
     * expectedAnswer false is ignored.
     */
    private void handleAnswerLoc13(android.view.View it) {
        // Saved as QUIZ_LOCATION.
        int questionLocationCode = 13;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 6 and countdown 6 become 7 and 5.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour comes from isCorrect alone.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages all four scores after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go negative.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 13.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If every flag is false with expectedAnswer false, nothing runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // The flags are ignored when expectedAnswer is true.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 0 becomes -1 and is saved; no score is staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 10, selected by action 7. It scores while expectedAnswer is false
     * and calls showWrong when expectedAnswer is true. A click with no flag set and expectedAnswer
     * false changes nothing.
     */
    private void handleAnswerLoc10(android.view.View it) {
        // The same value as the Finished handler at action 6.
        int questionLocationCode = 10;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 11 and countdown 2 become 12 and 1.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect alone picks green or magenta.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages every score after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 10.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // When this last flag is false with expectedAnswer false, no branch runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 13 becomes 12 and is saved without the scores.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 10, selected by action 6. It scores while expectedAnswer is
     * true, showing a resource string, and calls showWrong when expectedAnswer is false. When
     * expectedAnswer is true and no flag is set, nothing runs.
     */
    private void handleAnswerLoc10Finished(android.view.View it) {
        // Shared with the plain handler at action 7.
        int questionLocationCode = 10;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 0 and countdown 5 become 1 and 4.
            ejScore.element += 1;
            // Puts the resource string into the view.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // Colour from isCorrect only.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Unbounded decrement.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, nothing happens.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always means wrong here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 10 are saved.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Finished handler for location 15, selected by action 1. It scores while expectedAnswer is
     * true, with a resource string as feedback, and calls showWrong when expectedAnswer is false.
     * With expectedAnswer true and no flag set, the click does nothing.
     */
    private void handleAnswerLoc15Finished(android.view.View it) {
        // Matches the plain handler at action 2.
        int questionLocationCode = 15;
        if (this.isEJQuestion && this.activity.expectedAnswer) {
            // Example: ejScore 7 and countdown 7 become 8 and 6.
            ejScore.element += 1;
            // Replaces the view's text with the string resource.
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                // isCorrect alone decides the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // All four scores are staged once afterAnswer returns.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No floor.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && this.activity.expectedAnswer) {
            // If this fails while expectedAnswer is true, nothing runs.
            khScore.element += 1;
            feedbackView.setText(this.activity.getString(2131755298));
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (!this.activity.expectedAnswer) {
            // A false expectedAnswer always leads here.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Only the countdown and location 15 are passed on.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 20, the only handler for that location, selected by action 0. It
     * scores while expectedAnswer is false and calls showWrong when expectedAnswer is true. A
     * click with no flag set and expectedAnswer false is ignored.
     */
    private void handleAnswerLoc20(android.view.View it) {
        // The only place the value 20 reaches QUIZ_LOCATION.
        int questionLocationCode = 20;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 2 and countdown 10 become 3 and 9.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // The colour depends only on isCorrect.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            // countdown.element is still the old value here.
            this.activity.afterAnswer();
            // Stages all four scores, including unchanged ones.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // Can go below zero.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 20.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // If every flag is false with expectedAnswer false, no branch matches.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // The flags are ignored when expectedAnswer is true.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 1 becomes 0 and is saved; the scores are not staged.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }

    /**
     * Plain handler for location 15, selected by action 2. It scores while expectedAnswer is false
     * and shows a wrong answer when expectedAnswer is true. A click with no flag set and
     * expectedAnswer false changes nothing.
     */
    private void handleAnswerLoc15(android.view.View it) {
        // The same value as the Finished handler at action 1.
        int questionLocationCode = 15;
        if (this.isEJQuestion && !this.activity.expectedAnswer) {
            // Example: ejScore 5 and countdown 3 become 6 and 2.
            ejScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                // isCorrect alone chooses the colour.
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Stages every score after afterAnswer.
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            // No lower bound on this decrement.
            this.countdown.element -= 1;
            // Passes the lowered countdown and location 15.
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isJEQuestion && !this.activity.expectedAnswer) {
            // Runs only when EJ is false.
            jeScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isHKQuestion && !this.activity.expectedAnswer) {
            // HK needs EJ and JE false.
            hkScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.isKHQuestion && !this.activity.expectedAnswer) {
            // When this last flag is false with expectedAnswer false, nothing runs.
            khScore.element += 1;
            this.activity.showCorrect();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            prefsEditor.putInt("QUIZ_EJ_SCORE", this.ejScore.element);
            prefsEditor.putInt("QUIZ_JE_SCORE", this.jeScore.element);
            prefsEditor.putInt("QUIZ_HK_SCORE", this.hkScore.element);
            prefsEditor.putInt("QUIZ_KH_SCORE", this.khScore.element);
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        } else if (this.activity.expectedAnswer) {
            // A true expectedAnswer always leads here, whatever the flags.
            this.activity.showWrong();
            if (this.isCorrect) {
                feedbackView.setTextColor(0xFF00FF00);
            } else if (!this.isCorrect) {
                feedbackView.setTextColor(0xFFFF00FF);
            }
            this.activity.afterAnswer();
            // Example: countdown 4 becomes 3 and is saved without any score key.
            this.countdown.element -= 1;
            QuizStateStore.save(prefsEditor, "QUIZ_COUNTDOWN", countdown.element, "QUIZ_LOCATION", questionLocationCode);
        }
    }
}
