package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The image loader's service-loaded components, each list read once on first use: the fetcher
 * targets (InitTask kind 16) and the decoder targets (InitTask kind 17).
 */
public final class ThreadPools {
    public static final Lazy taskGroups = LazyKt.lazy(new InitTask(16));
    public static final Lazy extraTaskGroups = LazyKt.lazy(new InitTask(17));

    private ThreadPools() {
    }
}
