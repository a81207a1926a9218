package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter whose items live in a ListDiffer, so the count and item lookups always read the differ's
 * current list.
 */
public abstract class BaseListAdapter extends RecyclerAdapter {
    public final ListDiffer asyncDiffer;

    public BaseListAdapter(final DiffCallback diffUtilCallback) {
        final AdapterListListener listener = new AdapterListListener(this);
        final Object mainThreadExecutor = ListDiffer.mainThreadExecutor;
        final RouterHelper updateCallback = new RouterHelper(4, this);
        // Lazily creates the shared background executor used for diffing.
        ExecutorService executor;
        // All adapters share one two-thread executor. It is created on first use under the lock,
        // so concurrent constructors never make two pools.
        synchronized (DiffExecutors.lock) {
            executor = DiffExecutors.executor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                DiffExecutors.executor = executor;
            }
        }
        final ResourceHolder config = new ResourceHolder(5, executor, diffUtilCallback);
        this.asyncDiffer = new ListDiffer(updateCallback, config);
        this.asyncDiffer.listeners.add(listener);
    }

    @Override
    public final int getItemCount() {
        return this.asyncDiffer.currentList.size();
    }

    /**
     * position must lie in 0..getItemCount()-1.
     */
    public final Object getItem(final int position) {
        return this.asyncDiffer.currentList.get(position);
    }

    public final void submitList(final List list) {
        this.asyncDiffer.submitList(list, null);
    }
}
