/*
 * Mutable List whose contents are immutable PersistentList values held in StateSnapshot records
 * chained from current, so each snapshot sees the record valid for it. Reads go through
 * StateMapUtils.getLockedState and query that record's state. Most writes run an optimistic loop:
 * they read state and position under StateMapUtils.LOCK and build the new list outside any lock.
 * If the new list equals the old one they return early. Otherwise, under
 * FlowDefaults.SNAPSHOT_LOCK, they get a writable record, call StateMapUtils.tryUpdate with the
 * position read earlier, notify the write, and start over when tryUpdate returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, TargetHolder, List, RandomAccess, MutableListLike {
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator(0);
    /**
     * Head of the record chain; prependRecord puts new records in front of it.
     */
    public StateSnapshot current;
    
    public SnapshotStateList() {
        this(EmptyStateList.EMPTY);
    }
    
    public SnapshotStateList(final PersistentList persistentList) {
        // The first record carries the current snapshot's id and the given list; unless that
        // snapshot is a SnapshotMarker, a second record with id 1 and the same list is chained
        // after it.
        final NodeHandle snapshot = FlowDefaults.currentSnapshot();
        final StateSnapshot stateSnapshot = new StateSnapshot(snapshot.getId(), persistentList);
        if (!(snapshot instanceof SnapshotMarker)) {
            stateSnapshot.next = new StateSnapshot(1L, persistentList);
        }
        this.current = stateSnapshot;
    }
    
    @Override
    public final void add(final int index, final Object element) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                // readRecord picks the record this snapshot should see; position and state are
                // copied together under LOCK so that they belong to the same version.
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            // withInserted returns a new list and leaves state untouched, so the old value is
            // still there for the comparison and for a retry.
            final PersistentList inserted = state.withInserted(index, element);
            // An unchanged result skips the write and its notification.
            if (inserted.equals(state)) {
                return;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                // tryUpdate gets the position read at the top; when it returns false, the loop
                // rereads the record and rebuilds the change on the newer state.
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, inserted, true);
            }
            // The notification is sent after SNAPSHOT_LOCK is released, on every attempt,
            // including one that will retry.
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
    }
    
    @Override
    public final boolean add(final Object element) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            final PersistentList added = state.withAdded(element);
            // add returns false only when withAdded yields an equal list, and true once an update
            // lands.
            if (added.equals(state)) {
                return false;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, added, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
        return true;
    }
    
    @Override
    public final boolean addAll(final int index, final Collection collection) {
        // Insertion at an index runs through StateMapUtils.retryLoop with an op object instead of
        // the inline loop used by the other writes.
        return StateMapUtils.retryLoop(this, new IndexedCollectionOp(index, collection));
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            final PersistentList added = state.withAddedAll(collection);
            // Adding an empty collection gives an equal list, so false is returned with no write.
            if (Objects2.areEqual(added, state)) {
                return false;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, added, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
        return true;
    }
    
    @Override
    public final void prependRecord(final StateRecord record) {
        // The old head becomes the new record's successor, so the chain runs newest first.
        record.next = this.current;
        this.current = (StateSnapshot)record;
    }
    
    @Override
    public final void clear() {
        // clear replaces the contents without reading, comparing or retrying: it sets the empty
        // list and increments both position and length. A notification is sent even when the list
        // was already empty.
        final StateSnapshot current = this.current;
        current.getClass();
        NodeHandle snapshot;
        synchronized (FlowDefaults.SNAPSHOT_LOCK) {
            snapshot = FlowDefaults.currentSnapshot();
            final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.writableRecord(current, this, snapshot);
            // LOCK is taken inside SNAPSHOT_LOCK; any code that holds both must take them in this
            // order to avoid deadlock.
            synchronized (StateMapUtils.LOCK) {
                stateSnapshot.state = EmptyStateList.EMPTY;
                ++stateSnapshot.position;
                ++stateSnapshot.length;
            }
        }
        FlowDefaults.notifyWrite(snapshot, this);
    }
    
    @Override
    public final boolean contains(final Object o) {
        return StateMapUtils.getLockedState(this).state.contains(o);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        return StateMapUtils.getLockedState(this).state.containsAll(collection);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final Object get(final int index) {
        return StateMapUtils.getLockedState(this).state.get(index);
    }
    
    @Override
    public final StateRecord getTarget() {
        return this.current;
    }
    
    @Override
    public final int indexOf(final Object o) {
        return StateMapUtils.getLockedState(this).state.indexOf(o);
    }
    
    @Override
    public final boolean isEmpty() {
        return StateMapUtils.getLockedState(this).state.isEmpty();
    }
    
    @Override
    public final Iterator iterator() {
        // The plain iterator is a list iterator starting at index 0.
        return this.listIterator();
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        return StateMapUtils.getLockedState(this).state.lastIndexOf(o);
    }
    
    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }
    
    @Override
    public final ListIterator listIterator(final int index) {
        return new SnapshotListIterator(this, index);
    }
    
    @Override
    public final Object remove(final int index) {
        // The returned element is read before the loop, so an out-of-range index fails in get
        // before any write is tried.
        final Object value = this.get(index);
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            final PersistentList removed = state.withRemovedAt(index);
            if (removed.equals(state)) {
                return value;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, removed, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
        return value;
    }
    
    @Override
    public final boolean remove(final Object o) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            // Only the first occurrence is removed; a missing element leaves state unchanged,
            // which the equality check turns into false.
            final int index = state.indexOf(o);
            PersistentList removed;
            if (index != -1) {
                removed = state.withRemovedAt(index);
            }
            else {
                removed = state;
            }
            if (removed.equals(state)) {
                return false;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, removed, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
        return true;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            // withRemovedIf drops the elements matched by CollectionPredicate with tag 0
            // (retainAll uses tag 2); when nothing matches, the list is equal and false is
            // returned.
            final PersistentList removed = state.withRemovedIf(new CollectionPredicate(0, collection));
            if (Objects2.areEqual(removed, state)) {
                return false;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, removed, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
        return true;
    }
    
    public final void removeRange(final int fromIndex, final int toIndex) {
        boolean b;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            // Removes the half-open range through a builder: removeRange(1, 3) on [a, b, c, d]
            // builds [a, d]. An empty range builds an equal list and returns with no write.
            final PersistentListBuilder builder = state.toBuilder();
            builder.subList(fromIndex, toIndex).clear();
            final PersistentList built = builder.build();
            if (Objects2.areEqual(built, state)) {
                return;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                b = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, built, true);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!b);
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        // retainAll hands its loop to StateMapUtils.retryLoop, like insertion at an index.
        return StateMapUtils.retryLoop(this, new CollectionPredicate(2, collection));
    }
    
    @Override
    public final Object set(final int index, final Object element) {
        // The previous element is read once, before the loop, and is what set returns.
        final Object value = this.get(index);
        boolean tryUpdate;
        do {
            PersistentList state;
            int position;
            synchronized (StateMapUtils.LOCK) {
                final StateSnapshot current = this.current;
                current.getClass();
                final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
                position = stateSnapshot.position;
                state = stateSnapshot.state;
            }
            state.getClass();
            final PersistentList replaced = state.withReplaced(index, element);
            if (replaced.equals(state)) {
                return value;
            }
            final StateSnapshot current2 = this.current;
            current2.getClass();
            NodeHandle snapshot;
            synchronized (FlowDefaults.SNAPSHOT_LOCK) {
                snapshot = FlowDefaults.currentSnapshot();
                // set passes false as the last tryUpdate argument, where every other write in this
                // class passes true.
                tryUpdate = StateMapUtils.tryUpdate((StateSnapshot)FlowDefaults.writableRecord(current2, this, snapshot), position, replaced, false);
            }
            FlowDefaults.notifyWrite(snapshot, this);
        } while (!tryUpdate);
        return value;
    }
    
    @Override
    public final int size() {
        return StateMapUtils.getLockedState(this).state.size();
    }
    
    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        int inBounds = 0;
        // Bounds rule is 0 <= fromIndex <= toIndex <= size: on size 3, subList(1, 3) and
        // subList(3, 3) pass, while subList(2, 1) fails through Preconditions.fail.
        if (fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.size()) {
            inBounds = 1;
        }
        if (inBounds == 0) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }
    
    @Override
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }
    
    @Override
    public final String toString() {
        final StateSnapshot current = this.current;
        current.getClass();
        // toString reads the record directly instead of going through getLockedState, and appends
        // hashCode after the contents.
        final StateSnapshot stateSnapshot = (StateSnapshot)FlowDefaults.readRecord(current);
        final StringBuilder sb = new StringBuilder("SnapshotStateList(value=");
        sb.append(stateSnapshot.state);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // One locked read supplies both the size and the elements, so the count written always
        // matches the values that follow it.
        final List state = StateMapUtils.getLockedState(this).state;
        final int size = state.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            // writeValue records each element's type with it, so every element must be a type
            // Parcel can write.
            parcel.writeValue(state.get(i));
        }
    }
}
