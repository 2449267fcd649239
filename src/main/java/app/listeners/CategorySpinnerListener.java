/*
 * Handles a selection in a list in one of two ways chosen by variant. Variant 0 copies the chosen
 * item's text to a MainActivity's categoryChoice and saves its position in SHARED_PREFS. Any other
 * value calls setListSelectionHidden(false) on the host's popup. Clearing the selection does
 * nothing.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.veltatec.kanatrainer.MainActivity;

import popup.PopupOwner;
import popup.ListPopupView;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Variant 0 needs a MainActivity host and any other value needs a PopupOwner; a mismatch
     * throws ClassCastException on the first selection.
     */
    public final int variant;

    public final Object host;

    public CategorySpinnerListener(int variant, Object host) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView view, View selectedItemView, int position, long id) {
        switch (variant) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                SharedPreferences.Editor editorCC = mainActivity.getSharedPreferences("SHARED_PREFS", MainActivity.MODE_PRIVATE).edit();
                // A null view gives the text "null" here, never a null reference. Only the index
                // is saved, not the text.
                mainActivity.categoryChoice = String.valueOf(view != null ? view.getItemAtPosition(position) : null);
                editorCC.putInt("CATEGORY_CHOICE_POSITION", position);
                editorCC.apply();
                break;
            }
            default: {
                // INVALID_POSITION means no item. The popup may also be null, so both are checked.
                if (position != AdapterView.INVALID_POSITION) {
                    ListPopupView popup = ((PopupOwner) host).popup;
                    if (popup != null) {
                        popup.setListSelectionHidden(false);
                    }
                }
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
