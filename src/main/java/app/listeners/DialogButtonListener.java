/*
 * A click listener that always closes the dialog it was built with, whatever host or variant it
 * carries.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The OK or close button of a help, developer or rank dialog: every variant closes the dialog.
 * host is the screen that opened it and variant where it was opened from (0 options menu,
 * 1 drawer).
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final Object host;
    public final Dialog dialog;
    public final int variant;

    /**
     * All three values are stored as given; variant is not range-checked, so any int is accepted.
     */
    public DialogButtonListener(Object host, Dialog dialog, int variant) {
        this.host = host;
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
