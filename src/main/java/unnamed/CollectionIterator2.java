/*
 * Iterates by position over the keys or values of an ObjectArrayMap, or over owner.b of an az, and
 * lets the caller remove the element just returned. kind picks the source: 0 gives keys, 1 gives
 * values and any other value reads the az. size is a snapshot taken at construction and is lowered
 * only by remove here.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int position;
    public boolean canRemove;
    public int size;
    public int kind;
    public Object owner;

    public CollectionIterator2(ObjectArrayMap object, int kind) {
        this.kind = kind;

        switch (kind) {
            default:
                this.owner = object;
                this.size = object.size;

                return;
            case 1:
                this.owner = object;
                this.size = object.size;

                return;
        }
    }

    public CollectionIterator2(az set) {
        this.kind = 2;

        this.owner = set;
        this.size = set.c;
    }

    /**
     * Sets only the bound; kind stays 0 and owner stays null.
     */
    public CollectionIterator2(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        Object out;

        if (this.hasNext()) {
            int kind;
            int pos;

            pos = this.position;
            kind = this.kind;
            Object owner = this.owner;

            switch (kind) {
                case 0: {
                    ObjectArrayMap map = (ObjectArrayMap) owner;
                    out = map.keyAt(pos);
                    break;
                }
                case 1: {
                    ObjectArrayMap map = (ObjectArrayMap) owner;
                    out = map.valueAt(pos);
                    break;
                }
                default:
                    az set = (az) owner;
                    out = set.b[pos];
                    break;
            }

            // position moves past the returned element, and canRemove allows exactly one remove
            // for this next.
            this.position = pos + 1;
            this.canRemove = true;

            return out;
        }

        MultiHelper.throwNoSuchElement();

        return null;
    }

    @Override
    public final void remove() {
        Object owner;
        int pos, kind;
        ObjectArrayMap map;
        az set;

        if (this.canRemove) {
            // Steps back so that the element shifting into the freed slot is returned by the
            // following next. With size 3, next returns slot 0 and position becomes 1; remove sets
            // position back to 0, removes slot 0 and drops size to 2.
            pos = this.position - 1;

            this.position = pos;

            kind = this.kind;

            owner = this.owner;

            switch (kind) {
                case 0:
                    map = (ObjectArrayMap) owner;

                    map.removeAt(pos);
                    break;
                case 1:
                    map = (ObjectArrayMap) owner;

                    map.removeAt(pos);
                    break;
                default:
                    set = (az) owner;

                    set.c(pos);
                    break;
            }

            --this.size;
            this.canRemove = false;

            return;
        }

        // Without a preceding next, nothing is removed and this message goes to Logger3.error.
        String s2 = "Call next() before removing an element.";
        Logger3.error(s2);
    }
}
