package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * One thread per model for the LiteRT runners (MaskImageInferenceRunner, VideoInferenceLiteRtRunner):
 * the model is compiled, run and released on the same thread.
 */
public final class TaskDispatcher5 {
    public final ExecutorService executor;

    public TaskDispatcher5(String modelName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, modelName));
    }

    /** Runs the task on the dispatcher's thread and returns its result to the caller. */
    public Object runSync(Function0 task) {
        try {
            return executor.submit((java.util.concurrent.Callable<Object>) task::invoke).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the release task on the dispatcher's thread. The runners drop the dispatcher before they
     * dispatch it, so it is the last task and the thread ends after it.
     */
    public void dispatch(WrappedTask task) {
        executor.execute(task);
        executor.shutdown();
    }

    /** Ends the thread once queued tasks are done, then calls onShutdown on it. */
    public void shutdown(Function0 onShutdown) {
        executor.execute(onShutdown::invoke);
        executor.shutdown();
    }
}
