/*
 * Unchecked exception that carries a message and the Fragment that caused the navigation failure.
 */
package navigation;

import androidx.fragment.app.Fragment;

public final class NavigationException extends RuntimeException {

    public final Fragment navigator;

    public NavigationException(Fragment navigator, String message) {
        super(message);
        this.navigator = navigator;
    }
}
