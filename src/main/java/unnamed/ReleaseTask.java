/*
 * Runs one teardown step on a ReleaseTarget, chosen by action: 0 is release, 1 is detach, and any
 * other value runs the private release below.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final ReleaseTarget target;
    public final int action;

    public ReleaseTask(ReleaseTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.release();
                return;
            case 1:
                target.detach();
                return;
            default:
                release();
                return;
        }
    }

    private void release() {
        if (target.handle != null) {
            target.handle.close();
        }
        // The owner is detached only when nothing was pending, and pending is cleared either way.
        if (target.pending == null) {
            target.owner.detach();
        }
        target.pending = null;
    }
}
