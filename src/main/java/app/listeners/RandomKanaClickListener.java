/*
 * Shows a random kana and its meaning from the category currently held in
 * MainActivity.categoryChoice. A click reads that text and saves it under CATEGORY_CHOICE. It then
 * picks a random index into the matching KanaLists list, puts the kana in promptView and the
 * meaning from the parallel list in answerView, and calls showMeaningEllipsis. Both constructors
 * and both variants behave the same. A category text other than ALL KANA, HIRAGANA or KATAKANA
 * changes nothing.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.veltatec.kanatrainer.MainActivity;

import kana.KanaLists;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RandomKanaClickListener implements View.OnClickListener {

    /**
     * Set by the constructor used: 0 for the editor-first one and 1 for the kanaLists-first one.
     */
    public final int variant;

    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    /**
     * Index i of hiragana and of katakana must line up with index i of meanings, and allKana with
     * allMeanings, because one random index reads from both lists.
     */
    public final KanaLists kanaLists;
    /**
     * Receives the kana text; answerView receives the matching meaning.
     */
    public final TextView promptView;
    public final TextView answerView;

    /**
     * Stores references only; none are checked until a click.
     */
    public RandomKanaClickListener(MainActivity activity, SharedPreferences.Editor editor, KanaLists kanaLists, TextView promptView, TextView answerView) {
        variant = 0;
        this.activity = activity;
        this.editor = editor;
        this.kanaLists = kanaLists;
        this.promptView = promptView;
        this.answerView = answerView;
    }

    /**
     * Fills the same fields as the other constructor but takes kanaLists before editor.
     */
    public RandomKanaClickListener(MainActivity activity, KanaLists kanaLists, SharedPreferences.Editor editor, TextView promptView, TextView answerView) {
        variant = 1;
        this.activity = activity;
        this.kanaLists = kanaLists;
        this.editor = editor;
        this.promptView = promptView;
        this.answerView = answerView;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(kanaLists, "$kanaLists");
                // Read on every click, so a new spinner choice applies to the next press. A null
                // value would throw at hashCode.
                String selectedCategory = activity.categoryChoice;

                // hashCode picks a candidate case and equals confirms it, since another string may
                // share the hash. Unmatched text falls through with no update.
                switch (selectedCategory.hashCode()) {
                    case -1742974776: // ALL KANA
                        if (selectedCategory.equals("ALL KANA")) {
                            // The category is saved before the lists are read, so it stays stored
                            // even if the pick below fails.
                            editor.putString("CATEGORY_CHOICE", "ALL KANA");
                            editor.apply();
                            // Get a random question and answer from ALL KANA
                            List<String> allKana = kanaLists.allKana;
                            // Math.random is in [0, 1), so the index runs from 0 to size - 1; with
                            // 46 entries, 0.5 gives 23. An empty list gives 0, and get then throws
                            // IndexOutOfBoundsException.
                            int randomAllKanaIndex = (int) (Math.random() * allKana.size());
                            promptView.setText(allKana.get(randomAllKanaIndex));
                            // allKana pairs with allMeanings, not with meanings.
                            answerView.setText(kanaLists.allMeanings.get(randomAllKanaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                    case -593616131: // HIRAGANA
                        if (selectedCategory.equals("HIRAGANA")) {
                            editor.putString("CATEGORY_CHOICE", "HIRAGANA");
                            editor.apply();
                            // Get a random question and answer from HIRAGANA
                            List<String> hiragana = kanaLists.hiragana;
                            int randomHiraganaIndex = (int) (Math.random() * hiragana.size());
                            promptView.setText(hiragana.get(randomHiraganaIndex));
                            // Hiragana and katakana share one meanings list, so the same index
                            // must hold the matching meaning for both.
                            answerView.setText(kanaLists.meanings.get(randomHiraganaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                    case 1887130188: // KATAKANA
                        if (selectedCategory.equals("KATAKANA")) {
                            editor.putString("CATEGORY_CHOICE", "KATAKANA");
                            editor.apply();
                            // Get a random question and answer from KATAKANA
                            List<String> katakana = kanaLists.katakana;
                            int randomKatakanaIndex = (int) (Math.random() * katakana.size());
                            promptView.setText(katakana.get(randomKatakanaIndex));
                            answerView.setText(kanaLists.meanings.get(randomKatakanaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                }
                break;

            }
            default: {
                // Same steps as the variant 0 branch. A change made there must be repeated here
                // for both constructors to behave alike.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(kanaLists, "$kanaLists");
                String selectedCategory = activity.categoryChoice;

                switch (selectedCategory.hashCode()) {
                    case -1742974776: // ALL KANA
                        if (selectedCategory.equals("ALL KANA")) {
                            editor.putString("CATEGORY_CHOICE", "ALL KANA");
                            editor.apply();
                            // Get a random question and answer from ALL KANA
                            List<String> allKana = kanaLists.allKana;
                            int randomAllKanaIndex = (int) (Math.random() * allKana.size());
                            promptView.setText(allKana.get(randomAllKanaIndex));
                            answerView.setText(kanaLists.allMeanings.get(randomAllKanaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                    case -593616131: // HIRAGANA
                        if (selectedCategory.equals("HIRAGANA")) {
                            editor.putString("CATEGORY_CHOICE", "HIRAGANA");
                            editor.apply();
                            // Get a random question and answer from HIRAGANA
                            List<String> hiragana = kanaLists.hiragana;
                            int randomHiraganaIndex = (int) (Math.random() * hiragana.size());
                            promptView.setText(hiragana.get(randomHiraganaIndex));
                            answerView.setText(kanaLists.meanings.get(randomHiraganaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                    case 1887130188: // KATAKANA
                        if (selectedCategory.equals("KATAKANA")) {
                            editor.putString("CATEGORY_CHOICE", "KATAKANA");
                            editor.apply();
                            // Get a random question and answer from KATAKANA
                            List<String> katakana = kanaLists.katakana;
                            int randomKatakanaIndex = (int) (Math.random() * katakana.size());
                            promptView.setText(katakana.get(randomKatakanaIndex));
                            answerView.setText(kanaLists.meanings.get(randomKatakanaIndex));
                            activity.showMeaningEllipsis();
                        }
                        break;
                }
                break;
            }
        }
    }
}
