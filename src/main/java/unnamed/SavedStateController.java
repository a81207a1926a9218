/*
 * Restores and saves a store's saved-state bundle under one fixed key. restoreState attaches the
 * store if needed, then accepts a bundle only while the owner's lifecycle is below STARTED, and
 * only once. saveState merges the restored bundle, if any, with a fresh bundle from each
 * registered provider, read under the store's lock, and writes the result only when it is
 * non-empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateController {
    public final CacheStore2 owner;
    public final CacheOwner helper;

    public SavedStateController(CacheStore2 cacheStore2) {
        this.owner = cacheStore2;
        this.helper = new CacheOwner(cacheStore2);
    }

    public final void restoreState(Bundle bundle) {
        CacheStore2 store = this.owner;
        if (!store.attached) {
            store.performAttach();
        }
        // Restoring at STARTED or later is rejected through failWithState, with the current state
        // in the message.
        if (((TrackedLifecycle)store.owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) < 0) {
            if (!store.restored) {
                Bundle restoredState = null;
                // A null bundle or a missing key leaves savedState null but still marks the store
                // restored; a key that is present but maps to a null bundle goes to keyNotFound.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (restoredState == null) {
                        SavedStateErrors.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                store.savedState = restoredState;
                store.restored = true;
                return;
            }
            // A second restore while still below STARTED only warns and keeps the first state.
            Logger3.warn("SavedStateRegistry was already restored.");
            return;
        }
        StateChecks.failWithState(((TrackedLifecycle)store.owner.getLifecycle()).state, "performRestore cannot be called when owner is ");
    }

    public final void saveState(Bundle bundle) {
        CacheStore2 store = this.owner;
        RegistryGuard.check();
        Bundle bundle2 = BundleFactory.fromPairs(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle3 = store.savedState;
        if (bundle3 != null) {
            // Restored state is copied first, so a provider bundle under the same key overwrites
            // it.
            bundle2.putAll(bundle3);
        }
        // Providers are iterated under the store's lock, so code that changes the map while
        // holding the same lock cannot interleave.
        synchronized (store.lock) {
            for (Map.Entry entry : (Set<Map.Entry>)store.providers.entrySet()) {
                String key = (String)entry.getKey();
                Bundle state = ((BundleProvider)entry.getValue()).getSavedState();
                bundle2.putBundle(key, state);
            }
        }
        // With no restored state and no providers, nothing is written and the output bundle gains
        // no key.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }
}
