/*
 * Mutable boolean box; toString prints "true" or "false".
 */
package reflect;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
