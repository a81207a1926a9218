/*
 * Holder pairing a raw map of entries with a raw list of items. EMPTY shares the immutable empty
 * collections from Collections, so its fields cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ParsedConfig2 {
    public static final ParsedConfig2 EMPTY = new ParsedConfig2(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final Map entries;
    public final List items;

    public ParsedConfig2(Map map, List list) {
        this.entries = map;
        this.items = list;
    }
}
