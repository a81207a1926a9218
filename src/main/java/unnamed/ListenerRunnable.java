/*
 * A Runnable that passes the stored FrontVideoPageBinding to the CrashHandlerHolder's handle
 * method when it runs. Both branches of the mode switch make that same call.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final CrashHandlerHolder listener;
    public final FrontVideoPageBinding result;
    public final int mode;

    public ListenerRunnable(CrashHandlerHolder crashHandlerHolder, FrontVideoPageBinding result, int mode) {
        this.mode = mode;
        this.listener = crashHandlerHolder;
        this.result = result;
    }

    public final void run() {
        int mode = this.mode;
        FrontVideoPageBinding result = this.result;
        CrashHandlerHolder listener = this.listener;
        switch (mode) {
            case 0:
                listener.handle(result);
                break;
            default:
                listener.handle(result);
                break;
        }
    }
}
