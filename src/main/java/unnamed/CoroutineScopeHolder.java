package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs taps and results of a screen in its scope, at most one per delayMillis: an action that
 * comes sooner after the last one is dropped unless force is set (activity results pass true).
 * The screens hold it as clickThrottler, scopeHolder, mainQueue or scope.
 */
public final class CoroutineScopeHolder {
    public final CoroutineScope scope;
    public final long delayMillis;
    public Job job;
    private long lastRunAt = -1L;

    public CoroutineScopeHolder(CoroutineScope scope) {
        this(scope, 500L);
    }

    public CoroutineScopeHolder(CoroutineScope scope, long delayMillis) {
        this.scope = scope;
        this.delayMillis = delayMillis;
    }

    public final void runAction(boolean force, Function0 action) {
        long now = SystemClock.elapsedRealtime();
        if (!force && lastRunAt >= 0 && now - lastRunAt < delayMillis) {
            return;
        }
        lastRunAt = now;
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            action.invoke();
            return Unit.INSTANCE;
        });
    }
}
