/*
 * Helpers for running code under the current snapshot held in FlowDefaults.snapshotHolder.
 * runInSnapshot runs a block with an extra read observer. If a DelegatingPipe whose stored time
 * equals ClockSource.current() is already current, it swaps that pipe's handlers and restores them
 * afterwards. Otherwise it takes a nested snapshot or creates a new DelegatingPipe, makes it
 * current, and restores and disposes it once the block ends. asNonObservable clears the observer
 * in place or wraps the snapshot, and restoreObserver writes an observer back or restores and
 * disposes a wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotKt {
    public static final RolloutRecord REGISTER_EVENT = new RolloutRecord("register", -1, 1L, true);
    public static final RolloutRecord[] EVENTS = new RolloutRecord[]{REGISTER_EVENT, new RolloutRecord("unregister", -1, 1L, true)};

    public static final NodeHandle getCurrentSnapshot() {
        return (NodeHandle) FlowDefaults.snapshotHolder.get();
    }

    public static final NodeHandle asNonObservable(NodeHandle nodeHandle) {
        if (nodeHandle instanceof DelegatingPipe) {
            DelegatingPipe delegatingPipe = (DelegatingPipe) nodeHandle;
            // Only a snapshot whose stored value matches ClockSource.current() is changed in
            // place: its observer is cleared and the same object is returned.
            if (delegatingPipe.startTime == ClockSource.current()) {
                delegatingPipe.startHandler = null;
                return nodeHandle;
            }
        }

        if (nodeHandle instanceof ChildSnapshot) {
            ChildSnapshot childSnapshot = (ChildSnapshot) nodeHandle;
            if (childSnapshot.snapshotId == ClockSource.current()) {
                childSnapshot.readObserver = null;
                return nodeHandle;
            }
        }

        // Otherwise a wrapper without an observer is made current, and the caller receives the
        // wrapper rather than the previous snapshot.
        NodeHandle snapshot = FlowDefaults.wrapSnapshot(nodeHandle, null, false);
        snapshot.makeCurrent();
        return snapshot;
    }

    public static final Object runInSnapshot(DerivedStateObserver derivedStateObserver, Function0 block) {
        NodeHandle node = (NodeHandle) FlowDefaults.snapshotHolder.get();
        if (node instanceof DelegatingPipe) {
            DelegatingPipe delegatingPipe = (DelegatingPipe) node;
            if (delegatingPipe.startTime == ClockSource.current()) {
                Function1 oldStartHandler = delegatingPipe.startHandler;
                Function1 oldEndHandler = delegatingPipe.endHandler;
                // The old handlers are put back in finally, so an exception from the block still
                // leaves the pipe as it was.
                try {
                    ((DelegatingPipe) node).startHandler = FlowDefaults.mergeObservers(true, derivedStateObserver, oldStartHandler);
                    ((DelegatingPipe) node).endHandler = oldEndHandler;
                    return block.invoke();
                } finally {
                    delegatingPipe.startHandler = oldStartHandler;
                    delegatingPipe.endHandler = oldEndHandler;
                }
            }
        }

        NodeHandle newSnapshot;
        // With no current snapshot, or a PipelineStage2, a new DelegatingPipe is created, with the
        // PipelineStage2 as its parent when there is one; any other snapshot takes a nested
        // snapshot.
        if (node != null && !(node instanceof PipelineStage2)) {
            newSnapshot = node.takeNestedSnapshot(derivedStateObserver);
        } else {
            newSnapshot = new DelegatingPipe(node instanceof PipelineStage2 ? (PipelineStage2) node : null, derivedStateObserver, null, true, false);
        }

        Object result;
        try {
            // The value returned by makeCurrent is restored before dispose runs, so the new
            // snapshot is never disposed while it is still current.
            NodeHandle restored = newSnapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                NodeHandle.restore(restored);
            }
        } finally {
            newSnapshot.dispose();
        }

        return result;
    }

    public static final void restoreObserver(NodeHandle node1, NodeHandle node2, Function1 startHandler) {
        // When both are the same snapshot, only the observer is written back, and a type other
        // than the two transparent ones is an illegal state.
        if (node1 == node2) {
            if (node1 instanceof DelegatingPipe) {
                ((DelegatingPipe)node1).startHandler = startHandler;
            } else if (node1 instanceof ChildSnapshot) {
                ((ChildSnapshot)node1).readObserver = startHandler;
            } else {
                TaskDispatcher4.throwIllegalState(node1, "Non-transparent snapshot was reused: ");
            }
        } else {
            // Otherwise node1 is made current again and node2 is disposed; getClass throws first
            // if node2 is null.
            node2.getClass();
            NodeHandle.restore(node1);
            node2.dispose();
        }
    }
}
