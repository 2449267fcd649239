/*
 * Mutable int box; toString prints the number.
 */
package reflect;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
