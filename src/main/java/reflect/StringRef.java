/*
 * Mutable String box; toString prints the value, or "null" when unset.
 */
package reflect;

import java.io.Serializable;

public final class StringRef implements Serializable {
    public String value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
