/*
 * Bidirectional list iterator over a VectorBuilder, which stores elements in a trie of 32-slot
 * nodes under root plus a separate tail array. Elements before the tail are read through a
 * PersistentVectorIterator over the trie, and the rest come straight from the tail. Every call
 * first compares the builder's modCount with expectedModCount. add, remove and set through this
 * iterator refresh that count, the size and the trie iterator, so only changes made elsewhere trip
 * the check.
 */
package unnamed;

public final class VectorListIterator extends IndexedListIterator {
    public final VectorBuilder list;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when there is nothing to
     * remove or replace.
     */
    public int lastReturned;
    public PersistentVectorIterator leafIterator;

    public VectorListIterator(VectorBuilder list, int i) {
        super(i, list.size());
        this.list = list;
        this.expectedModCount = list.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    public final void checkForComodification() {
        VectorBuilder vector = this.list;
        if (this.expectedModCount == vector.getModCount()) {
            return;
        }
        CallbackDispatcher3.throwConcurrentModification();
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        VectorBuilder vector = this.list;
        vector.add(this.index, obj);
        // The cursor moves past the inserted element, so next returns the element that followed
        // it, and a remove or set right after add goes to throwIllegalState.
        this.index++;
        this.size = vector.size();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    public final void updateRoot() {
        VectorBuilder vector = this.list;
        Object[] root = vector.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // index of the first element kept in the tail
        int size = (vector.size() - 1) & (-32);
        int start = this.index;
        // Example: with 70 elements, the trie holds 64 (69 & -32) and indexes 64 to 69 sit in the
        // tail, so a cursor at 66 starts the trie iterator at 64.
        if (start > size) {
            start = size;
        }
        // rootShift grows by 5 per trie level, so a shift of 5 gives a height of 2.
        int height = (vector.rootShift / 5) + 1;
        PersistentVectorIterator leaf = this.leafIterator;
        if (leaf == null) {
            this.leafIterator = new PersistentVectorIterator(root, start, size, height);
            return;
        }
        leaf.index = start;
        leaf.size = size;
        leaf.rootSize = height;
        Object[] path = leaf.path;
        if (path.length < height) {
            path = new Object[height];
            leaf.path = path;
        }
        path[0] = root;
        // When the cursor sits at the trie's end, the path is filled for the last trie element and
        // marked atEnd, so previous can still step back into the trie.
        int offset = start == size ? 1 : 0;
        leaf.atEnd = offset != 0;
        leaf.fillPath(start - offset, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            PersistentVectorIterator leaf = this.leafIterator;
            VectorBuilder vector = this.list;
            if (leaf == null) {
                Object[] tail = vector.tail;
                this.index = i + 1;
                return tail[i];
            }
            if (leaf.hasNext()) {
                this.index++;
                return leaf.next();
            }
            Object[] tail = vector.tail;
            int current = this.index;
            this.index = current + 1;
            // Past the trie, tail positions are offset by the trie's element count: with 64
            // elements in the trie, index 66 reads tail[2].
            return tail[current - leaf.size];
        }
        MultiHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            PersistentVectorIterator leaf = this.leafIterator;
            VectorBuilder vector = this.list;
            if (leaf == null) {
                Object[] tail = vector.tail;
                int previousIndex = i - 1;
                this.index = previousIndex;
                return tail[previousIndex];
            }
            int leafSize = leaf.size;
            // Here the element before the cursor lies in the tail; when the cursor is exactly at
            // leafSize, that element is the trie's last one, taken from leaf.previous.
            if (i > leafSize) {
                Object[] tail = vector.tail;
                int previousIndex = i - 1;
                this.index = previousIndex;
                return tail[previousIndex - leafSize];
            }
            this.index = i - 1;
            return leaf.previous();
        }
        MultiHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder vector = this.list;
            vector.remove(i);
            int removed = this.lastReturned;
            // After next, the removed element sits just behind the cursor, so the cursor steps
            // back onto its slot; after previous, the cursor is already there.
            if (removed < this.index) {
                this.index = removed;
            }
            this.size = vector.size();
            this.expectedModCount = vector.getModCount();
            this.lastReturned = -1;
            updateRoot();
            return;
        }
        MultiAdapter.throwIllegalState();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder vector = this.list;
            vector.set(i, obj);
            this.expectedModCount = vector.getModCount();
            updateRoot();
            return;
        }
        MultiAdapter.throwIllegalState();
    }
}
