/*
 * handleUri, loadState and handleUriEvent each start a coroutine through CoroutineLauncher2.async.
 * The coroutine runs in a scope built from DefaultSettings.DEFAULT_CONFIG, and its result is
 * returned as an ExecutorFuture through FutureAdapter. Each task object receives this handler and
 * the method's arguments.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

/**
 * Runs MeasurementManager (ads-adservices) work in coroutines and returns each one as an ExecutorFuture.
 */
public final class UriHandler {

    public final MeasurementManager repository;

    public UriHandler(final MeasurementManager repository) {
        this.repository = repository;
    }

    public ExecutorFuture handleUri(final Uri uri) {
        // A null uri throws here, on the caller's thread, before any coroutine starts.
        uri.getClass(); // NPE check

        return FutureAdapter.asFuture(CoroutineLauncher2.async(
                CoroutineScopes.of(DefaultSettings.DEFAULT_CONFIG),
                null, new CoroutineTask(this, uri, null, 20), 3));
    }

    public ExecutorFuture handleEvent(final SourceRequest event) {
        throw null;
    }

    public ExecutorFuture handleError(final WebTriggerRequest error) {
        throw null;
    }

    /**
     * Takes no argument; the task receives only this handler.
     */
    public ExecutorFuture loadState() {
        return FutureAdapter.asFuture(CoroutineLauncher2.async(
                CoroutineScopes.of(DefaultSettings.DEFAULT_CONFIG),
                null, new SuspendingLambda(this, null, 1), 3));
    }

    public ExecutorFuture handleRequest(final DeletionRequest request) {
        throw null;
    }

    public ExecutorFuture handleUriEvent(final Uri uri, final InputEvent inputEvent) {
        // Only uri is null-checked; inputEvent is passed to the task as given.
        uri.getClass(); // NPE check

        return FutureAdapter.asFuture(CoroutineLauncher2.async(
                CoroutineScopes.of(DefaultSettings.DEFAULT_CONFIG),
                null, new PhotoPathLoader(this, uri, inputEvent,null, 26), 3));
    }

    public ExecutorFuture handleResult(final WebSourceRequest request) {
        throw null;
    }
}
