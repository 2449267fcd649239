/*
 * Serves two kinds of checked-change handling, chosen by the kind field. Kind 0 casts target to a
 * SharedPreferences.Editor, switches the app-wide AppCompat night mode and stores the same choice
 * under two keys. Any other kind casts target to a Chip and relays the event to that chip's
 * internal listener, fetched through reflection.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public final int kind;
        public final Object target;

        public CheckedChangeListener(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            switch (this.kind) {
                case 0:
                    // A target that does not match the kind fails here with ClassCastException.
                    final var editor = (SharedPreferences.Editor)this.target;
                    if (isChecked) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        editor.putBoolean("SW_THEME", true);
                        editor.putBoolean("DARK_MODE", true);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        editor.putBoolean("SW_THEME", false);
                        editor.putBoolean("DARK_MODE", false);
                    }
                    // apply writes both keys together in the background; without it neither value
                    // is saved.
                    editor.apply();
                break;
                default:
                    var chip = (Chip)this.target;
                    // The event is forwarded only when the chip's internal listener is set. When it
                    // is null, the change is ignored.
                    final var listener = internalListener(chip);
                    if (listener != null)
                        listener.onCheckedChanged(buttonView, isChecked);
                break;
            }
    }

    // Chip keeps its internal listener in a private field with no getter.
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            // The field is looked up by name on every event; if the Material library renames it,
            // the NoSuchFieldException becomes the IllegalStateException below.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
