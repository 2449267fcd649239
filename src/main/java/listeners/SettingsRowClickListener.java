/*
 * Each instance carries a settings activity and a row number and reacts to taps on that row. Row 0
 * drives the theme switch found in the activity, and every other row only shows a short Toast.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.veltatec.kanatrainer.R;
import com.veltatec.kanatrainer.SettingsActivity;

/**
 * A tap on a settings row: row 0 (theme) toggles the theme switch, whose listener saves the theme;
 * rows 1-3 (hiragana, katakana, sound) have no setting yet, so a Toast says so.
 */
public final class SettingsRowClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int row;

    public SettingsRowClickListener(SettingsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special: any other value, even one outside 1 to 3, gets the Toast.
        if (row == 0) {
            SwitchCompat switchTheme = activity.findViewById(R.id.SETTINGS_switch_theme_id);
            // toggle flips the checked state and so fires the switch's own change listener; this
            // class does no saving itself.
            switchTheme.toggle();
        } else {
            // R.string.option_unavailable is the message text; the Toast does not change any
            // setting.
            Toast.makeText(activity, R.string.option_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
