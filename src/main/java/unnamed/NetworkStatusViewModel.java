/*
 * Exposes network status items, a loading flag and an error as LiveData, kept up to date by a
 * coroutine in the view model scope. Construction registers this view model as a listener on the
 * lazily obtained NetworkMonitor and starts the refresh job. onCleared unregisters it, and
 * restartRefresh replaces the job.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
public final class NetworkStatusViewModel extends androidx.lifecycle.ViewModel implements NetworkStatusContract {
    public final Lazy monitorLazy = LazyFactory.lazyOf(new IndexedLambda(29));
    public final MutableLiveData itemsState = new MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData errorState = new MutableLiveData(null);
    /**
     * These public fields point at the same MutableLiveData objects as the state fields, which
     * start as an empty list, false and null.
     */
    public final MutableLiveData items = this.itemsState;
    public final MutableLiveData loading = this.loadingState;
    public final MutableLiveData error = this.errorState;
    public kotlinx.coroutines.Job refreshJob;

    public NetworkStatusViewModel() {
        NetworkMonitor monitor = (NetworkMonitor) this.monitorLazy.getValue();
        monitor.getClass();
        monitor.listeners.add(this);
        kotlinx.coroutines.Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SuspendingLambda(this, null, 8), 3);
    }

    @Override
    public final void onCleared() {
        NetworkMonitor monitor = (NetworkMonitor) this.monitorLazy.getValue();
        monitor.getClass();
        monitor.listeners.remove(this);
    }

    @Override
    public final void restartRefresh() {
        // The previous refresh is cancelled before a new one is launched and stored in refreshJob.
        kotlinx.coroutines.Job job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshJob = CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SuspendingLambda(this, null, 8), 3);
    }
}
