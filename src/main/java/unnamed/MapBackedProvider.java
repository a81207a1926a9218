/*
 * Exposes a caller-supplied Map as a MapSource, keeping the same reference.
 */
package unnamed;

import java.util.Map;

public final class MapBackedProvider implements MapSource {
    public final Map values;

    public MapBackedProvider(Map values) {
        this.values = values;
    }
}
