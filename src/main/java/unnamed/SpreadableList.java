/*
 * Wraps an ArrayList with two operations. addSpread appends the elements of several kinds of
 * source, and applyTrimPaths treats the items as TrimPathEffect entries and applies them to a Path
 * in reverse order.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadableList {
    public final ArrayList items;

    /**
     * Mode 1 starts the list with room for two items; any other mode uses ArrayList's default
     * capacity.
     */
    public SpreadableList(int mode) {
        switch (mode) {
            case 1:
                items = new ArrayList<>(2);
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }

    /**
     * Adds every element of an array, collection, iterable or iterator. A null source is ignored.
     */
    public void addSpread(Object source) {
        if (source != null) {
            // Only reference arrays count here. A primitive array such as int[] is not an
            // Object[], Collection, Iterable or Iterator, so it ends in the
            // UnsupportedOperationException.
            boolean isArray = source instanceof Object[];
            ArrayList items = this.items;
            if (isArray) {
                Object[] array = (Object[]) source;
                // An empty array adds nothing; otherwise capacity grows once before the copy.
                if (array.length > 0) {
                    items.ensureCapacity(items.size() + array.length);
                    Collections.addAll(items, array);
                    return;
                }
            } else {
                if (source instanceof Collection) {
                    items.addAll((Collection) source);
                    return;
                }
                // This check comes after Collection, so collections take the bulk addAll.
                if (source instanceof Iterable) {
                    for (Object element : (Iterable) source) {
                        items.add(element);
                    }
                } else {
                    if (!(source instanceof Iterator)) {
                        throw new UnsupportedOperationException("Don't know how to spread "
                                + String.valueOf(source.getClass()));
                    }
                    // The iterator is consumed, so spreading the same iterator a second time adds
                    // nothing.
                    Iterator iterator = (Iterator) source;
                    while (iterator.hasNext()) {
                        items.add(iterator.next());
                    }
                }
            }
        }
    }

    /**
     * Applies every visible trim effect, from the last one to the first, to the given path.
     */
    public void applyTrimPaths(Path path) {
        ArrayList items = this.items;
        // The loop runs from the last index down, so the last effect is applied first and earlier
        // effects trim the already trimmed path.
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPathEffect effect = (TrimPathEffect) items.get(i);
            Matrix matrix = PathUtils.MATRIX;
            // Null or hidden effects are skipped; any item of another type fails the cast above.
            if (effect != null && !effect.hidden) {
                // Start and end are divided by 100 and offset by 360; for example, 25, 75 and 90
                // become 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(path, effect.start.floatValue() / 100.0F, effect.end.floatValue() / 100.0F,
                        effect.offset.floatValue() / 360.0F);
            }
        }
    }
}
