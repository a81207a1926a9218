/*
 * Decides whether a feature is available: an internet connection enables it outright, and
 * otherwise a health check from the repository decides. The class also serves as a coroutine scope
 * whose context is taken from the holder's config, so work it launches runs in that context.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScopedFeatureGate implements kotlinx.coroutines.CoroutineScope {

    public final CoroutineContext coroutineContext;
    public final ResourceHolder3 scope;

    public final DownloadableFontInitializer downloadableFontInitializer;

    public final ColorPalette repository;

    public ScopedFeatureGate(ResourceHolder3 resourceHolderVar, DownloadableFontInitializer downloadableFontInitializer, ColorPalette repository) {
        this.scope = resourceHolderVar;
        this.downloadableFontInitializer = downloadableFontInitializer;
        this.repository = repository;
        this.coroutineContext = resourceHolderVar.config;
    }

    public final Boolean isEnabled() {
        boolean isHealthEnabled;
        // A connection short-circuits the health check.
        if (this.downloadableFontInitializer.hasInternetConnection()) {
            isHealthEnabled = true;
        } else {
            try {
                isHealthEnabled = this.repository.checkHealth();
            } catch (Throwable th) {
                isHealthEnabled = false;
                FirebaseCrashlytics.getInstance().recordException(th);
            }
        }
        return Boolean.valueOf(isHealthEnabled);
    }

    public final void whenEnabled(Function1 callback) {
        // Without a connection the answer comes asynchronously from a coroutine launched on this
        // scope; with one, callback receives TRUE at once on the caller's thread.
        if (!this.downloadableFontInitializer.hasInternetConnection()) {
            CoroutineLauncher2.launch(this, null, null, new SuspendActionLambda2(this, callback, null, 27), 3);
        } else {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
