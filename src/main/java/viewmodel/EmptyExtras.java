/*
 * One shared Extras object; the private constructor keeps INSTANCE the only one.
 */
package viewmodel;

/**
 * Extras with no entries.
 */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
