package androidx.lifecycle;

import kotlin.Function;

/**
 * The initializer that every ViewModelInitializer holds.
 */
public final class G_2 implements Function {
    public static final G_2 a = new G_2();

    private G_2() {
    }
}
