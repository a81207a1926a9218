package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' withContext called with an explicit continuation, for hand-written
 * coroutine state machines (Kotlin code cannot pass the continuation itself).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
