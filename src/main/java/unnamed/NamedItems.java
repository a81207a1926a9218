/*
 * Pairs a name with a list of items, keeping the list reference exactly as passed; UNSET_INDEX is
 * the constant zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {

    public static final int UNSET_INDEX;

    static {
        UNSET_INDEX = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public final List items;
    public final String name;

    public NamedItems(String name, List items) {
        this.name = name;
        this.items = items;
    }

}
