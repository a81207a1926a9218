/*
 * Walks the items in a JsonReader's SparseTable by slot index and can delete the item last
 * returned, detaching it from its parent.
 */
package unnamed;

import java.util.Iterator;

public final class TableIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean canRemove;
    public int index;
    public final JsonReader table;

    public TableIterator(JsonReader jsonReader) {
        this.table = jsonReader;
        // Starts before the first slot, so next() pre-increments onto slot 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((SparseTable) this.table.nodes).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Permits one remove() for the element about to be returned.
            this.canRemove = true;
            return (ItemBase) ((SparseTable) this.table.nodes).valueAt(++this.index);
        }
        MultiHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            SparseTable nodes = (SparseTable) this.table.nodes;
            ((ItemBase) nodes.valueAt(this.index)).parent = null;
            // the slot is marked as deleted and compacted later by the table
            Object[] values = nodes.values;
            Object deleted = DeletedMarker.VALUE;
            if (values[this.index] != deleted) {
                values[this.index] = deleted;
                nodes.hasGarbage = true;
            }
            // Stepping back makes the next call to next() reach the following entry once deleted
            // slots are dropped; canRemove is cleared, so a second remove() only logs a warning.
            this.index--;
            this.canRemove = false;
            return;
        }
        Logger3.warn("You must call next() before you can remove an element");
    }
}
