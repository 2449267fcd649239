/*
 * Writes two int entries through a caller's editor and then applies every change staged on that
 * editor.
 */
package app.listeners;

import android.content.SharedPreferences;

/**
 * Saves two quiz ints, with whatever else the editor has staged.
 */
public final class QuizStateStore {
    private QuizStateStore() {
    }

    public static void save(SharedPreferences.Editor editor, String key1, int value1, String key2, int value2) {
        editor.putInt(key1, value1);
        editor.putInt(key2, value2);
        // apply persists asynchronously and reports no failure; both puts have to come before it,
        // or they stay staged on the editor.
        editor.apply();
    }
}
