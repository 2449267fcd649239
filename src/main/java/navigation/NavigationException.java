package navigation;

import androidx.fragment.app.q_2;

public final class NavigationException extends RuntimeException {

    public final q_2 navigator;

    /**
     * The navigator passed in is kept with the message so handlers can read it.
     */
    public NavigationException(q_2 navigator, String message) {
        super(message);
        this.navigator = navigator;
    }
}
