/*
 * Wraps the scope androidx ties to a Lifecycle and acts as a CoroutineScope by delegating
 * getCoroutineContext to it. Every static factory routes to of, so each call builds a new wrapper
 * around the scope androidx keeps for that lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The coroutine scope of a lifecycle (androidx's lifecycle.coroutineScope, cancelled when the
 * lifecycle is destroyed), with launch as its callers use it.
 */
public final class LifecycleScope implements CoroutineScope {
    public final CoroutineScope scope;

    /**
     * Private, so a wrapper only comes from of or the factories that call it.
     */
    private LifecycleScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /**
     * Hands this wrapper and the block to CoroutineLauncher2.launch with two null arguments and 3,
     * returning its Job.
     */
    public Job launch(Function2 block) {
        return CoroutineLauncher2.launch(this, null, null, block, 3);
    }

    /**
     * The only place a wrapper is built; the other five factories forward here.
     */
    public static LifecycleScope of(Lifecycle lifecycle) {
        return new LifecycleScope(LifecycleKt.getCoroutineScope(lifecycle));
    }

    public static LifecycleScope scopeOf(Lifecycle lifecycle) {
        return of(lifecycle);
    }

    public static LifecycleScope forLifecycle(Lifecycle lifecycle) {
        return of(lifecycle);
    }

    public static LifecycleScope from(Lifecycle lifecycle) {
        return of(lifecycle);
    }

    public static LifecycleScope get(Lifecycle lifecycle) {
        return of(lifecycle);
    }

    public static LifecycleScope getLifecycleScope(Lifecycle lifecycle) {
        return of(lifecycle);
    }
}
