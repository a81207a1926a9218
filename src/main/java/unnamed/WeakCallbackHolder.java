package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final ProcessStateTracker source;
    public final WeakReference listener;
    public final Executor executor;

    public WeakCallbackHolder(final ProcessStateTracker source, final Listener listener, final Executor executor) {
        this.source = source;
        // Held weakly, so this holder does not keep the listener alive and get() may later return
        // null.
        this.listener = new WeakReference<>(listener);
        this.executor = executor;
    }
}
