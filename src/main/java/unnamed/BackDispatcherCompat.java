/*
 * Bridges a BackHandler onto the platform back-invocation dispatcher. Registration wraps the
 * handler in an adapter and returns that adapter, and the returned object is what must later be
 * passed to unregisterBackCallback. Dispatchers and callbacks arrive as Object and are converted
 * through FeatureFactory.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    public static OnBackInvokedCallback registerBackCallback(Object onBackInvokedDispatcher, BackHandler backInvokedCallback) {
        // Fails before anything is registered when the handler is null.
        Objects.requireNonNull(backInvokedCallback);
        BackInvokedAdapter backInvokedAdapter = new BackInvokedAdapter(0, backInvokedCallback);
        OnBackInvokedDispatcher dispatcher = FeatureFactory.toBackInvokedDispatcher(onBackInvokedDispatcher);
        // Every callback registered through this method gets the same fixed priority.
        dispatcher.registerOnBackInvokedCallback(1000000, backInvokedAdapter);
        return backInvokedAdapter;
    }

    public static void unregisterBackCallback(Object onBackInvokedDispatcher, Object callback) {
        OnBackInvokedCallback backCallback = FeatureFactory.toBackInvokedCallback(callback);
        FeatureFactory.toBackInvokedDispatcher(onBackInvokedDispatcher).unregisterOnBackInvokedCallback(backCallback);
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        // OnBackInvokedDispatcher exists only from API 33, so callers must guard older devices.
        return activity.getOnBackInvokedDispatcher();
    }
}
