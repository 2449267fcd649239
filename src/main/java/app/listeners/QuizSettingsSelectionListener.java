/*
 * Saves quiz settings picked from two lists for QuizHomeActivity. Variant 0 parses the chosen item
 * as a number into an IntRef and stores its position under QUIZ_NUMBERS_CHOICE_POSITION. Any other
 * variant copies the item text into an ObjectRef and stores its position under
 * QUIZ_CATEGORY_CHOICE_POSITION. Both write to SHARED_PREFS.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.veltatec.kanatrainer.QuizHomeActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

public final class QuizSettingsSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int variant;

    public final QuizHomeActivity activity;
    /**
     * Holds an IntRef for variant 0 and an ObjectRef otherwise; the wrong kind throws
     * ClassCastException on selection.
     */
    public final Serializable choice;

    public QuizSettingsSelectionListener(QuizHomeActivity activity, Serializable choice, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long value) {
        switch (variant) {
            case 0: {
                SharedPreferences.Editor editorNumberChoice = activity.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE).edit();
                String selectedItem = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null);
                // Parsing runs before anything is stored. Non-numeric text, including "null" from
                // a null adapterView, throws NumberFormatException and leaves preferences
                // unchanged. Example: item "20" at position 2 sets choice to 20 and saves position
                // 2.
                int parsedValue = Integer.parseInt(selectedItem);
                ((Ref.IntRef) choice).element = parsedValue;
                editorNumberChoice.putInt("QUIZ_NUMBERS_CHOICE_POSITION", position);
                editorNumberChoice.apply();
                break;
            }
            default: {
                SharedPreferences.Editor editorCategoryChoice = activity.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE).edit();
                String selectedItem = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null);
                ((Ref.ObjectRef) choice).element = selectedItem;
                editorCategoryChoice.putInt("QUIZ_CATEGORY_CHOICE_POSITION", position);
                editorCategoryChoice.apply();
                break;
            }
        }
    }

    private final void onSelectionCleared(AdapterView adapterView) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    private final void onSelectionRestored(AdapterView adapterView) {
    }
}
