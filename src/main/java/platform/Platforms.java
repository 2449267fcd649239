/*
 * Hands out a new ThreadLocalRandom each time defaultRandom is called, from one shared instance.
 */
package platform;

import random.Random2;
import random.ThreadLocalRandom;

/**
 * Supplies the generator behind Random2.IMPL.
 */
public class Platforms {
    public static final Platforms implementation = new Platforms();

    public Random2 defaultRandom() {
        return new ThreadLocalRandom();
    }
}
