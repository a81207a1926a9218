/*
 * A Runnable whose mode picks the action: mode 0 starts the RendererState, and any other mode
 * cancels its future with interruption allowed.
 */
package unnamed;

public final class TaskRunner3 implements Runnable {
    public final RendererState target;

    public final int mode;

    public TaskRunner3(RendererState state, int i) {
        this.mode = i;
        this.target = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.target.start();
                break;
            }
            default: {
                this.target.future.cancel(true);
                break;
            }
        }
    }
}
