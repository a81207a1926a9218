/*
 * Header list kept in one flat array in which each name, at an even index, is followed by its
 * value, so size is half the array length. Name lookups ignore case. getLastValue scans backward
 * for the final match, while getValues collects every match in order. Equality and hashing use the
 * array contents, and iteration yields name/value pairs. toString prints one line per header and
 * masks the values of names flagged as sensitive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class Headers2
implements Iterable,
 kotlin.jvm.internal.markers.KMappedMarker {
    public static final Headers2 EMPTY = new Headers2(new String[0]);
    public final String[] namesAndValues;

    public Headers2(String[] arrstring) {
        this.namesAndValues = arrstring;
    }

    public final String getLastValue(String string2) {
        String[] namesAndValues = this.namesAndValues;
        // Starts at the last name slot, for example index 4 for a 6-element array, and steps back
        // by 2 until it reaches the bound n2.
        int n = namesAndValues.length - 2;
        int n2 = CollectionUtils2.roundToStep(n, 0, -2);
        // If the bound lies above the start index, no name is checked and null is returned.
        if (n2 <= n) {
            while (true) {
                // Because the scan runs backward, the first match found is the last occurrence of
                // the name.
                if (string2.equalsIgnoreCase(namesAndValues[n])) {
                    return namesAndValues[n + 1];
                }
                if (n == n2) break;
                n += -2;
            }
        }
        return null;
    }

    public final List getValues(String string2) {
        int n = this.size();
        int n2 = 0;
        List values = null;
        while (n2 < n) {
            if (string2.equalsIgnoreCase(HeaderAccessors.name(this, n2))) {
                // The list is created only on the first match, with room for 2, so a name with no
                // match allocates nothing.
                if (values == null) {
                    values = new ArrayList(2);
                }
                values.add(HeaderAccessors.value(this, n2));
            }
            ++n2;
        }
        // With no match, the shared empty list is returned instead of null; matches are wrapped as
        // a read-only list.
        List result = values != null ? Collections.unmodifiableList(values) : null;
        if (result == null) {
            return EmptyValueList.INSTANCE;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        // Unlike lookups, equality is sensitive to case and order, so the same headers in another
        // order or letter case are unequal.
        boolean bl = object instanceof Headers2 && Arrays.equals(this.namesAndValues, ((Headers2)object).namesAndValues);
        return bl;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int n = this.size();
        Pair[] arrpair = new Pair[n];
        for (int i = 0; i < n; ++i) {
            String string2 = HeaderAccessors.name(this, i);
            String string3 = HeaderAccessors.value(this, i);
            arrpair[i] = new Pair<>(string2, string3);
        }
        return new PairIterator(arrpair);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            String string2 = HeaderAccessors.name(this, i);
            String value = HeaderAccessors.value(this, i);
            stringBuilder.append(string2);
            stringBuilder.append(": ");
            // In this text output, values of sensitive names are replaced by a fixed two-character
            // mask.
            if (Http2Util.isSensitive(string2)) {
                value = "\u2588\u2588";
            }
            stringBuilder.append(value);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }
}
