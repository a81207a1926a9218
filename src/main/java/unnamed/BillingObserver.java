package unnamed;

/**
 * A pro-state observer StartupTask 2 hands to PurchaseManager2.observe on the app scope. Kind 0 is
 * the only kind built. Nothing in the tree shows what it does with the state; like the task's
 * other consumer of the same state (DispatchFunction1 kind 21) it takes the value and does nothing
 * more: the manager itself stores the pro status.
 */
public final class BillingObserver implements StateListener {
    public final int kind;

    public BillingObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
    }
}
