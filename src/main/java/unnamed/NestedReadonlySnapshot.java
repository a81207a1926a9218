/*
 * Read-only snapshot nested under a parent NodeHandle: construction tells the parent that a nested
 * snapshot is active, and apply undoes that once, so the two calls pair up. Reads report to
 * readObserver, while writes and further activation on this node throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedReadonlySnapshot extends NodeHandle {
    public final Function1 readObserver;
    public final NodeHandle parent;

    public NestedReadonlySnapshot(final long id, final LongBitSet invalid, final Function1 readObserver, final NodeHandle parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.onNestedActivated();
    }

    @Override
    public final void apply() {
        final NodeHandle parent = this.parent;
        if (!this.disposed) {
            // closeLocal runs only when this snapshot's id differs from the parent's.
            if (this.id != parent.getId()) {
                this.closeLocal();
            }
            parent.onNestedDeactivated();
            // Setting disposed before unpinning makes any later apply a no-op.
            this.disposed = true;
            synchronized (FlowDefaults.lock) {
                this.unpin();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        LazyHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyPending() {
    }

    @Override
    public final void write(final TargetHolder targetHolder) {
        final SnapshotMarker marker = FlowDefaults.marker;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final NodeHandle takeNestedSnapshot(final Function1 function1) {
        // The new snapshot shares this id and invalid set and registers with this snapshot's
        // parent rather than with this node, whose onNestedActivated would throw; its read
        // observer merges function1 with the current one.
        return new NestedReadonlySnapshot(this.id, this.invalid, FlowDefaults.mergeObservers(true, function1, this.readObserver), this.parent);
    }
}
