/*
 * Exposes a LazyStringList through both List and RawStringList, with size, element access and
 * iteration all delegating to it. AbstractList's default mutators throw
 * UnsupportedOperationException, and asView returns this same object.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only view over a LazyStringList; adding entries is unsupported.
public final class StringListView extends AbstractList implements RawStringList, RandomAccess {
    public final LazyStringList source;

    public StringListView(LazyStringList source) {
        this.source = source;
    }

    @Override
    public final List unmodifiableList() {
        // Collections.unmodifiableList wraps the backing list without copying, so later changes to
        // source show through.
        return Collections.unmodifiableList(this.source.list);
    }

    @Override
    public final int size() {
        return this.source.list.size();
    }

    @Override
    public final Object get(int index) {
        // get goes through source.get, whereas getRaw reads source.list directly.
        return this.source.get(index);
    }

    @Override
    public final Iterator iterator() {
        StringViewIterator iter = new StringViewIterator();
        // The wrapper returned here drives the source's own iterator, set through its delegate
        // field.
        iter.delegate = this.source.iterator();
        return iter;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringViewListIterator listIter = new StringViewListIterator();
        listIter.delegate = this.source.listIterator(i);
        return listIter;
    }

    @Override
    public final Object getRaw(int i) {
        return this.source.list.get(i);
    }

    @Override
    public final void addEntry(BytesValue e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList asView() {
        return this;
    }
}
