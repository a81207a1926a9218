package unnamed;

import androidx.media3.common.util.Util;

/**
 * Its static initializer builds a five-element immutable list and two radix strings without
 * keeping them; equals against another instance and hashCode both throw NullPointerException.
 */
public final class EmptyMarker5 {
    static {
        com.google.common.collect.ImmutableList.of(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmptyMarker5) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
