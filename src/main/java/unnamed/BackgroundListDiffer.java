/*
 * Keeps the list currently shown and tells updateCallback how it changed each time submitList
 * receives a new one. An identical submission only runs the callback, and a null list clears
 * everything. A first list inserts everything, and replacing one non-null list with another hands
 * both to a DiffTask on the worker executor. readOnlyList is kept as an unmodifiable view of list,
 * or the empty list when list is null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class BackgroundListDiffer {
    public static final DifferConfig DEFAULT_CONFIG = new DifferConfig(1);
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public int maxScheduledGeneration;
    public List list;
    public final DifferConfig config;
    public final RouterHelper updateCallback;
    public final ResourceHolder workerExecutor;
    public List readOnlyList = Collections.EMPTY_LIST;

    public BackgroundListDiffer(RouterHelper routerHelper, ResourceHolder resourceHolder) {
        this.updateCallback = routerHelper;
        this.workerExecutor = resourceHolder;
        this.config = DEFAULT_CONFIG;
    }

    public final void dispatchListeners(Runnable runnable) {
        for (ListListener listener : (CopyOnWriteArrayList<ListListener>) this.listeners) {
            ListTarget target = listener.target;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void submitList(List list, final Runnable runnable) {
        // The generation advances on every call, even an identical submission, and the new value
        // travels with the DiffTask.
        final int generation = this.maxScheduledGeneration + 1;
        this.maxScheduledGeneration = generation;
        List previous = this.list;
        if (list == previous) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        final RouterHelper updateCallback = this.updateCallback;
        if (list == null) {
            // Here previous cannot be null, since list is null and differs from it; a previous
            // list of 5 items becomes notifyRemoved(0, 5).
            int size = previous.size();
            this.list = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            updateCallback.notifyRemoved(0, size);
            dispatchListeners(runnable);
            return;
        }
        // Both lists are non-null and different here; this.list and readOnlyList are left
        // unchanged before returning.
        if (previous != null) {
            ((Executor) this.workerExecutor.primary).execute(new DiffTask(this, previous, list, generation, runnable));
            return;
        }
        // With no previous list every item is new, so one insert covers positions 0 to size - 1.
        this.list = list;
        this.readOnlyList = Collections.unmodifiableList(list);
        updateCallback.notifyInserted(0, list.size());
        dispatchListeners(runnable);
    }
}
