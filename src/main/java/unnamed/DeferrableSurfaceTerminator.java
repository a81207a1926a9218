/*
 * Runnable that does one of three things to an ErrorDetails surface, chosen by kind. Kind 0 blocks
 * until the surface's termination future completes, decrements the shared USED_COUNT and calls
 * onTerminated. Kind 1 closes the surface, and any other kind releases it. The String constructor
 * always chooses kind 0.
 */
package unnamed;

public final class DeferrableSurfaceTerminator implements Runnable {
    public final int kind;
    public final ErrorDetails surface;

    public DeferrableSurfaceTerminator(ErrorDetails deferrableSurface, int i) {
        this.kind = i;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // Blocks the running thread until termination finishes. If get() throws, the
                    // catch builds the message below and rethrows.
                    this.surface.terminationFuture.get();
                    // The static counter goes down only after a normal termination, never on the
                    // failure path.
                    ErrorDetails.USED_COUNT.decrementAndGet();
                    ErrorDetails.TOTAL_COUNT.get();
                    this.surface.onTerminated();
                    return;
                } catch (Exception e) {
                    this.surface.toString();
                    LogUtil.isEnabled("DeferrableSurface");
                    // The closed flag and the use count are read under the surface's lock so the
                    // message shows one consistent snapshot. The original exception is kept as the
                    // cause of the IllegalArgumentException.
                    synchronized (this.surface.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = this.surface.closed;
                        int useCount = this.surface.useCount;
                        args[0] = this.surface;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            case 1:
                this.surface.close();
                return;
            default:
                this.surface.release();
                return;
        }
    }

    /**
     * The string argument is ignored; this always builds the waiting variant (kind 0).
     */
    public DeferrableSurfaceTerminator(ErrorDetails deferrableSurface, String str) {
        this.kind = 0;
        this.surface = deferrableSurface;
    }
}
