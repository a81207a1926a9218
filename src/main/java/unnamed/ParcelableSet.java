/*
 * Plain holder tying a text label and a Bundle of extras to a set of items; the field references
 * are final.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class ParcelableSet {
    public final CharSequence label;
    public final Bundle extras;
    public final HashSet items;

    public ParcelableSet(String label, Bundle extras, HashSet items) {
        this.label = label;
        this.extras = extras;
        this.items = items;
    }
}
