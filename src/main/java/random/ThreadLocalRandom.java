/*
 * Provides RandomBase with the Random held by its own RandomHolder, fetched again on each call.
 * Kotlin's null check throws if the holder returns null.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandom extends RandomBase {
    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public final Random getRandom() {
        Object random = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
