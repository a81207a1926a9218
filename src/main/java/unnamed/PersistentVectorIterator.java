/*
 * Walks a trie of 32-slot arrays by index. path keeps the node at each level, from the root down
 * to the current leaf, rootSize levels deep. next and previous refresh only the levels whose slot
 * changed.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {
    public Object[] path;
    public int rootSize;
    public boolean atEnd;

    public PersistentVectorIterator(Object[] objArr, int index, int size, int rootSize) {
        super(index, size);
        this.rootSize = rootSize;
        this.path = new Object[rootSize];
        // Starting at the end positions the path at the last element and sets atEnd, so the first
        // previous returns that element without moving the path.
        int i = index == size ? 1 : 0;
        this.atEnd = i != 0;
        this.path[0] = objArr;
        fillPath(index - i, 1);
    }

    public final void fillPath(int index, int rootSize) {
        // Fills the levels from the given one down to the leaf, choosing each child with
        // extractBits at a shift that starts at (rootSize − level) × 5 and drops by 5 per level.
        for (int shift = (this.rootSize - rootSize) * 5; rootSize < this.rootSize; shift -= 5) {
            Object obj = this.path[rootSize - 1];
            this.path[rootSize] = ((Object[]) obj)[BoltsMeasurementRegistrar.extractBits(index, shift)];
            rootSize++;
        }
    }

    public final Object currentElement() {
        int i = index;
        Object[] objArr = this.path;
        Object obj = objArr[this.rootSize - 1];
        return ((Object[]) obj)[i & 31];
    }

    public final void seekLeaf(int index) {
        int bits = 0;
        while (true) {
            int i = this.index;
            int i2 = BoltsMeasurementRegistrar.extractBits(i, bits);
            if (i2 != index) {
                break;
            } else {
                bits += 5;
            }
        }
        // The loop counts the shifts, in steps of 5, at which extractBits of the index equals the
        // given slot: 0 after moving forward, 31 after moving back. Refilling then starts above
        // those levels; with two levels and bits reaching 5, (2 − 1) − 1 = 0, so level 1 is
        // refilled from the root.
        if (bits > 0) {
            int rootSize = (this.rootSize - 1) - (bits / 5);
            fillPath(this.index, rootSize + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object objCurrentElement = currentElement();
            int i = index + 1;
            index = i;
            int i2 = size;
            if (i == i2) {
                this.atEnd = true;
            } else {
                seekLeaf(0);
            }
            return objCurrentElement;
        }
        MultiHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            index--;
            if (this.atEnd) {
                this.atEnd = false;
                return currentElement();
            }
            seekLeaf(31);
            return currentElement();
        }
        MultiHelper.throwNoSuchElement();
        return null;
    }
}
