/*
 * An analytics marker holding a name and a list of values; the constructor keeps both references
 * as passed.
 */
package unnamed;

import java.util.ArrayList;

/** Analytics4 logs "resize_instrument_accepted" for this marker. */
public final class NamedSet implements AnalyticsEvent2 {
    public final String name;
    public final ArrayList values;

    public NamedSet(String name, ArrayList values) {
        this.name = name;
        this.values = values;
    }
}
