/*
 * A snapshot that sits on a parent, or on FlowDefaults.root when the parent is null, and forwards
 * most state and operations to it. It adds only its own read observer, which the constructor
 * builds by merging the given observer with the parent's or the root's. takeNestedSnapshot merges
 * observers again and then either delegates to the parent or wraps the parent's nested snapshot.
 * Disposing marks this snapshot, and when propagateDispose is set it disposes the parent too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildSnapshot extends NodeHandle {
    public final NodeHandle parentSnapshot;
    public final boolean propagateDispose;
    public final boolean readOnly;
    public final long snapshotId;
    public Function1 readObserver;

    public ChildSnapshot(NodeHandle nodeHandle, Function1 function1, boolean z, boolean z2) {
        super(0L, LongBitSet.DEFAULT);
        ConstSpec constSpec = FlowDefaults.spec;
        NodeHandle parentSnapshot = nodeHandle;
        this.parentSnapshot = parentSnapshot;
        this.readOnly = z;
        this.propagateDispose = z2;
        // Fall back to the root snapshot's observer when there is no parent observer
        Function1 parentObserver;
        if (parentSnapshot == null || (parentObserver = parentSnapshot.getReadObserver()) == null) {
            parentObserver = FlowDefaults.root.observer;
        }
        this.readObserver = FlowDefaults.mergeObservers(z, function1, parentObserver);
        // This fresh id is kept in snapshotId, but getSnapshotId reports the parent's id instead.
        this.snapshotId = ClockSource.nextId();
    }

    @Override
    public final LongBitSet getMutationPolicy() {
        return getParent().getMutationPolicy();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        // Reports the parent's read-only state; the readOnly field only steers observer merging
        // and the choice made in takeNestedSnapshot.
        return getParent().isReadOnly();
    }

    @Override
    public final void deactivateChild() {
        Function1Supeclass.throwUnsupported();
        throw null;
    }

    @Override
    public final void activateChild() {
        Function1Supeclass.throwUnsupported();
        throw null;
    }

    @Override
    public final long getSnapshotId() {
        return getParent().getSnapshotId();
    }

    @Override
    public final Function1 getWriteObserver() {
        // This level never adds a write observer.
        return null;
    }

    @Override
    public final void dispose() {
        disposed = true;
        if (this.propagateDispose) {
            NodeHandle nodeHandle = this.parentSnapshot;
            if (nodeHandle != null) {
                nodeHandle.dispose();
            }
        }
    }

    @Override
    public final void applyChanges() {
        getParent().applyChanges();
    }

    @Override
    public final void mergeChildren(TargetHolder targetHolder) {
        getParent().mergeChildren(targetHolder);
    }

    @Override
    public final NodeHandle takeNestedSnapshot(Function1 function1) {
        Function1 function1I = FlowDefaults.mergeObservers(true, function1, this.readObserver);
        // A read-only child passes the merged observer straight to the parent. Otherwise the
        // parent's nested snapshot is taken with no observer and then wrapped with the merged one.
        return this.readOnly ? getParent().takeNestedSnapshot(function1I) : FlowDefaults.wrapWithObserver(getParent().takeNestedSnapshot(null), function1I, true);
    }

    public final NodeHandle getParent() {
        NodeHandle nodeHandle = this.parentSnapshot;
        return nodeHandle == null ? FlowDefaults.root : nodeHandle;
    }
}
