package unnamed.unbuiltkinds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import com.google.ai.edge.litert.JniHandle;
import com.google.ai.edge.litert.TensorBuffer;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DelegatingTask (see README: unbuilt kinds): kinds and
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
 * - 14 (closeBuffers): it closes SelfieSegmenter's input and output TensorBuffer
 *   lists and its JniHandle model, but SelfieSegmenter.kt holds no buffers: its inputLabels and
 *   outputLabels are private List<String> and its model a CompiledModel, and it posts no such task.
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
     * Closes the buffers left after subtracting inputLabels from outputLabels, then the
     * inputLabels buffers, then the model.
     * Failures are only logged. The fields are reset either way, so a second call finds empty
     * lists and a null model.
     */
    private final void closeBuffers() {
        final SelfieSegmenter segmenter = (SelfieSegmenter) this.target;
        try {
            Collection<TensorBuffer> collection = (Collection<TensorBuffer>) segmenter.inputLabels;
            ArrayList<TensorBuffer> buffers = ListUtils.subtract((Iterable) segmenter.outputLabels, collection);
            Iterator<TensorBuffer> it = buffers.iterator();
            while (it.hasNext()) {
                it.next().close();
            }
            for (TensorBuffer buffer : collection) {
                buffer.close();
            }
            JniHandle jniHandle = segmenter.model;
            if (jniHandle != null) {
                jniHandle.close();
            }
        } catch (Throwable error) {
            String message = "[Background] " + "segmenter: close failed";
            AppLogger.ensureInitialized();
            AppLogger.logger.log(message, 4, error);
        }
        segmenter.outputLabels = kotlin.collections.EmptyList.INSTANCE;
        segmenter.inputLabels = kotlin.collections.EmptyList.INSTANCE;
        segmenter.model = null;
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
                case 14: {
                    closeBuffers();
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
