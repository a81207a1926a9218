/*
 * Ties one result callback, stored in a registry under key, to a lifecycle. On start it registers
 * the callback and delivers any results already waiting for that key. On stop it removes the
 * callback, and on destroy it unregisters the key from the registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements LifecycleEventListener {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback9 consumer;
    public final ComposeContext restorer;

    public SavedStateObserver(ResultRegistry registry, String key, ResultCallback9 consumer, ComposeContext restorer) {

        this.registry = registry;
        this.key = key;
        this.consumer = consumer;
        this.restorer = restorer;
    }

    @Override
    public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        ResultRegistry registry = this.registry;
        Map mKeyToCallback = registry.keyToCallback;
        String key = this.key;
        if (LifecycleEvent.ON_START == event) {
            Bundle mPendingResults = registry.pendingResults;
            LinkedHashMap mParsedPendingResults = registry.parsedPendingResults;
            ComposeContext restorer = this.restorer;
            ResultCallback9 consumer = this.consumer;

            // The callback entry is registered before any waiting result is delivered.
            mKeyToCallback.put(key, new RegistryEntry(restorer, consumer));
            // An already parsed result is removed and passed to the consumer as is. A raw
            // ResultRecord in the bundle is then converted by restorer from its data and
            // resultCode. Each is removed after reading, so it is delivered only once, and both
            // can reach the consumer in one ON_START.
            if (mParsedPendingResults.containsKey(key)) {
                Object parsed = mParsedPendingResults.get(key);
                mParsedPendingResults.remove(key);
                consumer.accept2(parsed);
            }
            ResultRecord result = (ResultRecord) BundleAndBufferUtils.getParcelableCompat(mPendingResults, key);
            if (result != null) {
                mPendingResults.remove(key);
                int resultCode = result.resultCode;

                consumer.accept2(restorer.restoreResult(result.data, resultCode));
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            mKeyToCallback.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }

    }
}
