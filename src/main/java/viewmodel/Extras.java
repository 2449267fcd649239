/*
 * Base for view-model extras; the LinkedHashMap keeps insertion order.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed values handed to a view model's creation.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
