/*
 * Builds a job whose detached flag is fixed at construction. After attaching to the given parent,
 * it reads the parent handle through Unsafe. While the handle is a ParentLink, it climbs from job
 * to job until one reports isDetached or the links stop. isSealed always returns true.
 */
package unnamed;

import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

public class RootNode extends BaseJob {

    public final boolean detached;

    public RootNode(CoroutineJob job) {
        super(true);
        boolean nodeStarted = false;
        // Runs before the handle read below, so that read sees whatever attachParent stored.
        attachParent(job);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = BaseJob.PARENT_HANDLE_OFFSET;
        JobEntry probeParent = null;
        // This is a volatile read at PARENT_HANDLE_OFFSET. Any handle that is not a ParentLink,
        // including null, leaves probeParent null and detached false.
        ParentHandle parent = (ParentHandle) unsafe.getObjectVolatile(this, offset);
        if (parent instanceof ParentLink) {
            probeParent = (ParentLink) parent;
        }

        // walk up the parent chain until a job reports true or the chain ends
        if (probeParent != null) {
            BaseJob currentJob = probeParent.getJob();
            while (true) {
                if (currentJob.isDetached()) {
                    nodeStarted = true;
                    break;
                }
                ParentHandle next = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(currentJob, offset);
                JobEntry current = null;
                if (next instanceof ParentLink) {
                    current = (ParentLink) next;
                }
                if (current == null) {
                    break;
                }
                currentJob = current.getJob();
            }
        }
        this.detached = nodeStarted;
    }

    @Override
    public final boolean isDetached() {
        return this.detached;
    }

    @Override
    public final boolean isSealed() {
        return true;
    }
}
