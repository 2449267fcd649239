/*
 * Extras whose map starts with a copy of every entry from the given Extras; the no-argument
 * constructor starts from EmptyExtras.INSTANCE.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends Extras {

    public MutableCreationExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(Extras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
