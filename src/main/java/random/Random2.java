/*
 * Base for int generators, with a shared DEFAULT instance and a platform-supplied IMPL.
 */
package random;

public abstract class Random2 {

    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final Random2 IMPL = platform.Platforms.implementation.defaultRandom();

    public abstract int nextInt2();

}
