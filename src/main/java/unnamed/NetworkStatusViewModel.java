package unnamed;

import kotlin.Lazy;
/**
 * Registers with the network monitor on creation and starts a refresh. onCleared must unregister,
 * or the monitor keeps this object reachable.
 */
public final class NetworkStatusViewModel extends BackHandler implements NetworkStatusContract {
    public final Lazy monitorLazy = LazyFactory.lazyOf(new IndexedLambda(29));
    public final MutableValue itemsState = new MutableValue(EmptyItems.INSTANCE);
    public final MutableValue loadingState = new MutableValue(Boolean.FALSE);
    public final MutableValue errorState = new MutableValue(null);
    /**
     * These fields refer to the same instances as the state fields above.
     */
    public final MutableValue items = this.itemsState;
    public final MutableValue loading = this.loadingState;
    public final MutableValue error = this.errorState;
    public CoroutineJob refreshJob;

    public NetworkStatusViewModel() {
        NetworkMonitor monitor = (NetworkMonitor) this.monitorLazy.getValue();
        monitor.getClass();
        monitor.listeners.add(this);
        Cancellable job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new SuspendingLambda(this, null, 8), 3);
    }

    @Override
    public final void onCleared() {
        NetworkMonitor monitor = (NetworkMonitor) this.monitorLazy.getValue();
        monitor.getClass();
        monitor.listeners.remove(this);
    }

    @Override
    public final void restartRefresh() {
        // Cancels any running refresh so only one runs at a time.
        Cancellable job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineLauncher2.launch(ScopeProvider.scopeOf(this), null, null, new SuspendingLambda(this, null, 8), 3);
    }
}
