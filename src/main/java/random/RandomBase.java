/*
 * Gives every subclass one nextInt2 built on the Random returned by getRandom.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends Random2 {

    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        // Random.nextInt(bound) returns a value from 0 up to, but not including, 2147418112.
        return getRandom().nextInt(2147418112);
    }
}
