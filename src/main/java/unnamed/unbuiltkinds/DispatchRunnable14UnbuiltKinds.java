package unnamed.unbuiltkinds;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchRunnable14 (see README: unbuilt kinds): kinds
 * that no file builds (no call in the tree, under this name or an older one, passes 24 or 26 with
 * such a list and session or handle), whose bodies need classes or members that stand nowhere.
 * - 24: EditCallback, EditSession.pendingActions, PendingAction.
 * - 26: PaintHandle, GlHelper.unexpectedElement, ReleasableResource.release.
 * Left out of the build.
 */
public final class DispatchRunnable14UnbuiltKinds implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable14UnbuiltKinds(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 24:
                Iterator resultIterator = ((ArrayList) this.receiver).iterator();
                EditSession editSession = (EditSession) this.argument;
                while (resultIterator.hasNext()) {
                    android.util.Pair resultPair = (android.util.Pair) resultIterator.next();
                    EditCallback editCallback = (EditCallback) resultPair.first;
                    Object second = resultPair.second;
                    // Every result must be non-null, or getClass() throws before its callback
                    // runs.
                    second.getClass();
                    editCallback.onResult((EditResult) second);
                }
                // Pending actions run only after every result callback.
                Iterator actionIterator = editSession.pendingActions.iterator();
                while (actionIterator.hasNext()) {
                    ((PendingAction) actionIterator.next()).task.run();
                }
                return;
            case 26:
                PaintHandle paintHandle = (PaintHandle) this.receiver;
                ArrayList pendingItems = (ArrayList) this.argument;
                paintHandle.getClass();
                Iterator pendingIterator = pendingItems.iterator();
                // The list must be empty. Any element throws before the resource is released.
                if (pendingIterator.hasNext()) {
                    throw GlHelper.unexpectedElement(pendingIterator);
                }
                ((ReleasableResource) paintHandle.resource).release();
                return;
        }
    }
}
