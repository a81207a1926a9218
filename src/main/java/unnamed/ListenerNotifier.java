package unnamed;

/**
 * Posted by PurchaseManager2 on the main thread. Kind 1 (postResult) registers the listener for
 * pro state changes and hands it the current state; kind 0 (postFailure) unregisters it.
 */
public final class ListenerNotifier implements Runnable {
    public final PurchaseManager2 owner;
    public final StateListener listener;
    public final int kind;

    public ListenerNotifier(PurchaseManager2 owner, StateListener listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            if (!owner.pending.contains(listener)) {
                owner.pending.add(listener);
            }
            listener.onStateChanged(owner.initialized);
        } else {
            owner.pending.remove(listener);
        }
    }
}
