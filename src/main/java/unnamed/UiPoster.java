package unnamed;

/**
 * Posted by PurchaseManager2.postReadyState (kind 4): tells every listener registered through
 * postResult the new pro state, on the main thread.
 */
public final class UiPoster implements Runnable {
    public final int kind;
    public final PurchaseManager2 owner;
    public final boolean ready;

    public UiPoster(int kind, PurchaseManager2 owner, boolean ready) {
        this.kind = kind;
        this.owner = owner;
        this.ready = ready;
    }

    @Override
    public final void run() {
        for (Object listener : new java.util.ArrayList(owner.pending)) {
            ((StateListener) listener).onStateChanged(ready);
        }
    }
}
