/*
 * String list whose backing list may hold Strings, BytesValue objects or raw byte arrays, all
 * decoded to String when read. get converts an entry on demand and writes the String back only
 * when the BytesValue is cacheable or the bytes are valid UTF-8, so later reads of that entry skip
 * decoding. Mutating methods call ensureMutable first, and most also increment modCount. The
 * no-argument instance is built non-mutable and backed by the shared empty list; the other
 * constructors wrap an ArrayList as mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList
extends BaseMutableList
implements StringListInterface,
RandomAccess {
    public final List list;

    static {
        new LazyStringList();
    }

    public LazyStringList() {
        super(false);
        this.list = Collections.EMPTY_LIST;
    }

    public LazyStringList(int n) {
        this(new ArrayList(n));
    }

    public LazyStringList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    @Override
    public final void add(int n, Object object) {
        String string2 = (String)object;
        this.ensureMutable();
        this.list.add(n, string2);
        ++this.modCount;
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        this.ensureMutable();
        // When the source is another string list, its unmodifiable raw list is copied, so
        // BytesValue and byte[] entries move over undecoded instead of going through get.
        Collection toAdd = collection instanceof StringListInterface ? ((StringListInterface)collection).unmodifiableList() : collection;
        boolean added = this.list.addAll(n, toAdd);
        ++this.modCount;
        return added;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends by inserting at the current end of the list.
        return this.addAll(this.list.size(), collection);
    }

    @Override
    public final void addEntry(BytesValue object) {
        this.ensureMutable();
        this.list.add(object);
        ++this.modCount;
    }

    @Override
    public final StringListInterface asView() {
        // A mutable list is wrapped in a view; a non-mutable one returns itself.
        if (this.mutable) {
            return new StringListView(this);
        }
        return this;
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        this.list.clear();
        ++this.modCount;
    }

    @Override
    public final Object get(int n) {
        List list = this.list;
        Object object = list.get(n);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof BytesValue) {
            BytesValue bytesValue = (BytesValue)object;
            String string2 = bytesValue.decode();
            // Caching replaces the entry in place with the decoded String without changing
            // modCount, so later get and getRaw calls see the String.
            if (bytesValue.isCacheable()) {
                list.set(n, string2);
            }
            return string2;
        }
        // Anything that is neither a String nor a BytesValue is cast to byte[]. Malformed UTF-8
        // decodes with replacement characters and is not cached, so getRaw still returns the
        // original bytes.
        byte[] bytes = (byte[])object;
        String string3 = new String(bytes, CharsetConstants.UTF_8);
        if (Utf8Validator.instance.isUtf8(bytes, 0, bytes.length)) {
            list.set(n, string3);
        }
        return string3;
    }

    @Override
    public final Object getRaw(int n) {
        return this.list.get(n);
    }

    @Override
    public final Object remove(int n) {
        this.ensureMutable();
        // The removed raw entry is decoded only for the return value.
        Object object = this.list.remove(n);
        ++this.modCount;
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof BytesValue) {
            return ((BytesValue)object).decode();
        }
        return new String((byte[])object, CharsetConstants.UTF_8);
    }

    @Override
    public final Object set(int n, Object object) {
        String string2 = (String)object;
        this.ensureMutable();
        // The new String replaces the old entry, and the previous raw entry is decoded for the
        // return value. Unlike add, this does not increment modCount.
        object = this.list.set(n, string2);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof BytesValue) {
            return ((BytesValue)object).decode();
        }
        return new String((byte[])object, CharsetConstants.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final StringSubList subList(int n) {
        List list = this.list;
        // Only a capacity at least as large as the current size is accepted: the entries are
        // copied into a new ArrayList of that capacity and returned as a new mutable list. A
        // smaller capacity goes to the error helper.
        if (n >= list.size()) {
            ArrayList arrayList = new ArrayList(n);
            arrayList.addAll(list);
            return new LazyStringList(arrayList);
        }
        ListErrors.illegalCapacity();
        return null;
    }

    @Override
    public final List unmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }
}
