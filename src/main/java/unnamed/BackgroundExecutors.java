package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The shared background executor on which the inference runners free a model when it has no accelerator thread. */
public final class BackgroundExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "inference-release");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }
}
