package unnamed;

import java.util.LinkedHashSet;

/**
 * Process-wide set that keeps insertion order, drops duplicates and is not synchronized.
 */
public abstract class ListenerRegistry3 {
    public static final LinkedHashSet listeners = new LinkedHashSet();
}
