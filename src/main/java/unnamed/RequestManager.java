/*
 * Tracks download tasks by request id, both in entries and in a shared task cache. It builds the
 * kind of task a request needs and tears tasks down one at a time or all at once. createRequest
 * asks the dao how a request should run and returns a sequential or parallel task. removeRequest
 * and close both take lock; close runs its work at most once, terminating every entry and shutting
 * down the ten-thread executor. releaseAll instead cancels every task held in the cache and
 * empties entries.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestManager implements Closeable {

    public final EntityDao session;
    public final FetchListener options;
    public final ContainerHolder settings;
    public final ServiceBinder clock;
    public final Holder3 cache;
    public final PendingQueue2 dispatcher;
    public final FetchDownloader scheduler;
    public final ResourceHolder factory;
    public final Allocator executorConfig;

    public RequestCallback callback;

    /**
     * entries maps a request id (Integer) to its DownloadTask. count drops with each removal and
     * is reset to 0 whenever entries is cleared.
     */
    public final HashMap entries;
    public volatile boolean closed;
    public final Object lock;
    public volatile int count;
    public final ExecutorService executor;

    public RequestManager(
            EntityDao session,
            FetchListener options,
            ContainerHolder settings,
            ServiceBinder clock,
            Holder3 cache,
            PendingQueue2 dispatcher,
            FetchDownloader scheduler,
            ResourceHolder factory,
            Allocator executorConfig) {

        this.session = session;
        this.options = options;
        this.settings = settings;
        this.clock = clock;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.factory = factory;
        this.executorConfig = executorConfig;
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(10);
        this.entries = new HashMap();
    }

    public final void releaseAll() {

        Holder3 cache = this.cache;

        List tasks;
        synchronized (cache.lock) {
            // Copying the values under cache.lock lets the loop below cancel tasks and call
            // removeTask without walking the live map.
            tasks = CollectionConversions.toList((Iterable) ((LinkedHashMap) cache.tasks).values());
        }

        for (DownloadTask task : (List<DownloadTask>) tasks) {

            if (task != null) {

                task.cancel();
                this.cache.removeTask(task.getRequest().id);
                Objects.toString(task.getRequest());
            }
        }

        this.entries.clear();
        this.count = 0;
    }

    @Override
    public final void close() {

        synchronized (this.lock) {

            // A second call to close returns without doing anything.
            if (!this.closed) {

                this.closed = true;
                releaseEntries();

                try {
                    ExecutorService executor = this.executor;

                    if (executor != null) {

                        // shutdown stops new submissions but lets tasks already submitted run to
                        // completion.
                        executor.shutdown();
                    }
                } catch (Exception e) {
                    // A failed shutdown is ignored.
                }
                return;
            }
        }
    }

    public final DownloadTask createRequest(DispatchRequest request, EntityDao dao) {

        DownloadRequest downloadRequest = CacheFileUtil.newGetRequest(request);

        dao.remove(downloadRequest);
        QueryResult result = dao.query(downloadRequest, dao.listKeys(downloadRequest));
        ResourceHolder factory = this.factory;
        ContainerHolder settings = this.settings;
        FetchListener options = this.options;

        // Only a SEQUENTIAL result gives a sequential task. Any other result gives a parallel
        // task, which also receives factory.secondary as a String.
        if (result == QueryResult.SEQUENTIAL) {

            return new SequentialDownloadTask(request, dao, options, settings, factory);
        }

        return new ParallelDownloadTask(request, dao, options, settings, (String) factory.secondary, factory);
    }

    public final void removeRequest(DispatchRequest request) {

        synchronized (this.lock) {

            // count drops only when an entry was actually present, so an unknown id leaves it
            // unchanged, while the cache removal happens either way.
            if (this.entries.containsKey(request.id)) {

                this.entries.remove(Integer.valueOf(request.id));
                this.count--;
            }

            this.cache.removeTask(request.id);
        }
    }

    /**
     * Walks entries without changing it and clears the map only afterwards, so no entry is removed
     * during iteration; close calls this while holding lock.
     */
    public final void releaseEntries() {

        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {

            DownloadTask task = (DownloadTask) entry.getValue();

            if (task != null) {

                task.terminate();
                Objects.toString(task.getRequest());
                this.cache.removeTask(((Number) entry.getKey()).intValue());
            }
        }

        this.entries.clear();
        this.count = 0;
    }
}
