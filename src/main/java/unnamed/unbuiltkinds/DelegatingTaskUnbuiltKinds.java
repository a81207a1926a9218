package unnamed.unbuiltkinds;

import java.util.Set;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DelegatingTask (session 15 round a, "unbuilt kinds" rule): kinds and
 * the constructor that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 0: Pane.
 * - 7 (countDown): a counter with lock, closed, a long count, failure and complete(); unnamed.Counter
 *   is a plain int holder with none of these.
 * - 10: a refresh() target; unnamed.ChangeTracker is a view binding without it.
 * - 11: ResultHolder2.
 * - 17, 18, 19, 20 (clearCache, clearCacheCopy): ImageRequestHolder, RequestOwner.
 * - 21: ZoomPanel.
 * - 22 (closeResource): CameraUpdateListener.
 * - 23 (launchJob): CoroutineHolder, ScopeLauncher.
 * - 25 (requireSet) with the (Dependency, Set) constructor: Dependency.
 * The project builds DelegatingTask only as 16 (VideoRecorder), 26 (CameraGlRenderer) and 28
 * (ClearTextEndIconDelegate); 12, 27 and 29 are built only by library copies. Left out of the build.
 */
public final class DelegatingTaskUnbuiltKinds implements Runnable {
    public final int taskId;
    public final Object target;

    public DelegatingTaskUnbuiltKinds(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }


    /**
     * A closed counter ignores count-downs. Reaching 0 completes it, for example 1 going to 0.
     * Going below 0 records an IllegalStateException in failure instead of throwing.
     */
    private final void countDown() {
        Counter counter = (Counter) this.target;
        synchronized (counter.lock) {
            if (!counter.closed) {
                final long count = counter.count - 1;
                counter.count = count;
                if (count > 0) {
                    // Counter has not reached zero yet.
                } else if (count < 0) {
                    IllegalStateException failure = new IllegalStateException();
                    synchronized (counter.lock) {
                        counter.failure = failure;
                    }
                } else {
                    // Counter reached zero.
                    counter.complete();
                }
            }
        }
    }

    private final void clearCache() {
        RequestOwner requestOwner = ((ImageRequestHolder) this.target).request;
        if (requestOwner != null) {
            requestOwner.clear();
        }
    }

    private final void clearCacheCopy() {
        RequestOwner requestOwner = ((ImageRequestHolder) this.target).request;
        if (requestOwner != null) {
            requestOwner.clear();
        }
    }

    private final void closeResource() {
        CoroutineScopes.cancel(((CameraUpdateListener) this.target).scope, null);
    }

    private final void launchJob() {
        CoroutineHolder coroutineHolder = (CoroutineHolder) this.target;
        ScopeLauncher.launch(new RippleJob(coroutineHolder, null, 8));
    }


    /**
     * getClass on a null target throws NullPointerException. This task does nothing else.
     */
    private final void requireSet() {
        ((Set) this.target).getClass();
    }

    @Override
    public final void run() {
            switch (this.taskId) {
                case 0: {
                    ((Pane) this.target).refresh();
                    return;
                }
                case 7: {
                    countDown();
                    return;
                }
                case 10: {
                    ((ChangeTracker) this.target).refresh();
                    return;
                }
                case 11: {
                    CoroutineScopes.cancel(((ResultHolder2) this.target).scope, null);
                    return;
                }
                case 17: {
                    RequestOwner requestOwner = ((ImageRequestHolder) this.target).request;
                    if (requestOwner != null) {
                        requestOwner.clear();
                        return;
                    }
                    return;
                }
                case 18: {
                    RequestOwner requestOwner2 = ((ImageRequestHolder) this.target).request;
                    if (requestOwner2 != null) {
                        requestOwner2.clear();
                        return;
                    }
                    return;
                }
                case 19: {
                    clearCache();
                    return;
                }
                case 20: {
                    clearCacheCopy();
                    return;
                }
                case 21: {
                    ((ZoomPanel) this.target).alignZoomLayout();
                    return;
                }
                case 22: {
                    closeResource();
                    return;
                }
                case 23: {
                    launchJob();
                    return;
                }
                case 25: {
                    requireSet();
                    return;
                }
                default:
                    throw new IllegalStateException("unbuilt kind " + this.taskId);
            }
    }

    /**
     * owner is not stored. This form always builds a task of type 25.
     */
    public DelegatingTaskUnbuiltKinds(Dependency owner, Set set) {
        this.taskId = 25;
        this.target = set;
    }
}
