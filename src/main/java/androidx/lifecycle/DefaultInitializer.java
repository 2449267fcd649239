/*
 * A stateless Function singleton; the private constructor keeps INSTANCE the only object, so it is
 * shared.
 */
package androidx.lifecycle;

import kotlin.Function;

/**
 * The initializer that every ViewModelInitializer holds.
 */
public final class DefaultInitializer implements Function {
    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    private DefaultInitializer() {
    }
}
