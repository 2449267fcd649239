/*
 * Serializable Random2 whose nextInt2 delegates each call to Random2.IMPL.
 */
package random;

import java.io.Serializable;

public final class DefaultRandom extends Random2 implements Serializable {
    @Override
    public final int nextInt2() {
        return IMPL.nextInt2();
    }
}
