/*
 * Runnable that forwards one request to the target handler picked by kind: 0 goes to handleQueued,
 * 1 to handleRunning, anything else to handleFinished.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {

    public final int kind;
    public final DispatchTarget target;
    public final DispatchRequest request;

    public DispatchRunnable6(DispatchTarget dispatchTarget, DispatchRequest dispatchRequest, int i) {
        this.kind = i;
        this.target = dispatchTarget;
        this.request = dispatchRequest;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DispatchRequest request = this.request;
        DispatchTarget dispatchTarget = this.target;
        switch (i) {
            case 0:
                dispatchTarget.handleQueued(request);
                return;
            case 1:
                dispatchTarget.handleRunning(request);
                return;
            // Every kind other than 0 or 1, including negative values, is treated as finished.
            default:
                dispatchTarget.handleFinished(request);
                return;
        }
    }
}
