/*
 * Settings store that reads either from Firebase Remote Config or from the context's default
 * SharedPreferences, and writes only to the latter. It also gates callers on readiness: whenReady
 * runs a callback at once if notifyInitialized has already run, and otherwise queues it and posts
 * a timed flush on the main thread. notifyInitialized records the enabled state, logs three
 * remote-config values to analytics when enabled, cancels pending flushes and hands the state to
 * every queued callback. The fields enabled, initialized and pendingCallbacks are shared between
 * these paths.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.EmptySet;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditablePrefs implements PrefsStore {
    /**
     * Source for every remote read, and the only source getFloat uses.
     */
    public final FirebaseRemoteConfig configSource;
    public final Lazy analytics;
    public final SharedPreferences prefs;
    /**
     * Bound to the main looper, so timed flushes and the callbacks they invoke run on the main
     * thread.
     */
    public final Handler mainHandler;
    /**
     * Callbacks from whenReady that are still waiting; wrapped as synchronized because whenReady,
     * notifyInitialized and the flush can touch it from different threads.
     */
    public final List pendingCallbacks;
    /**
     * One shared Runnable instance, so removeCallbacks in notifyInitialized cancels every flush
     * that whenReady posted.
     */
    public final Runnable flushRunnable;
    /**
     * Stays false until notifyInitialized runs; a flush before that reports false.
     */
    public boolean enabled;
    /**
     * Set only at the end of notifyInitialized; once true, whenReady stops queueing.
     */
    public boolean initialized;

    public EditablePrefs(Context context, JsonParser3 moshi, FirebaseRemoteConfig configSource, Function0 analyticsProvider) {
        this.configSource = configSource;
        // The analytics come from the provider on first use, not when the settings are built.
        this.analytics = LazyKt.lazy(analyticsProvider);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        this.pendingCallbacks = synchronizedList;
        this.flushRunnable = this::flushPending;
    }

    public final AnalyticsTracker4 getAnalytics() {
        return (AnalyticsTracker4) this.analytics.getValue();
    }

    @Override // unnamed.PrefsStore
    public final String getString(String key, String defaultValue, boolean fromRemoteConfig) {
        if (fromRemoteConfig) {
            // defaultValue plays no part in remote reads.
            return this.configSource.getString(key);
        }
        return this.prefs.getString(key, defaultValue);
    }

    @Override // unnamed.PrefsStore
    public final boolean getBoolean(String key, boolean defaultValue, boolean fromRemoteConfig) {
        if (fromRemoteConfig) {
            FirebaseRemoteConfig remoteConfig = this.configSource;
            // A key with an empty remote value falls through to the local prefs, so defaultValue
            // applies there instead.
            if (remoteConfig.getString(key).length() > 0) {
                // Activated values win over defaults. A non-empty value that is neither a true
                // nor a false word reads false, not defaultValue.
                return remoteConfig.getBoolean(key);
            }
        }
        return this.prefs.getBoolean(key, defaultValue);
    }

    @Override // unnamed.PrefsStore
    public final float getFloat(String key, float defaultValue) {
        // Always remote; a value like "0.5" gives 0.5f, and text that does not parse as a float
        // gives defaultValue.
        Float parseFloatOrNull = kotlin.text.StringsKt.toFloatOrNull(this.configSource.getString(key));
        return parseFloatOrNull != null ? parseFloatOrNull.floatValue() : defaultValue;
    }

    @Override // unnamed.PrefsStore
    public final int getInt(int defaultValue, boolean fromRemoteConfig, String key) {
        if (fromRemoteConfig) {
            // toIntOrNull rejects decimals, so a remote "1.5" yields defaultValue while "12"
            // yields 12.
            Integer parsed = kotlin.text.StringsKt.toIntOrNull(this.configSource.getString(key));
            return parsed != null ? parsed.intValue() : defaultValue;
        }
        return this.prefs.getInt(key, defaultValue);
    }

    @Override // unnamed.PrefsStore
    public final void notifyInitialized(boolean enabled) {
        boolean enabledNow = enabled && enabled;
        if (enabledNow) {
            // Any failure while reading or tracking goes to Crashlytics, and the callbacks below
            // are still delivered.
            try {
                float floatValue = getFloat("ab_remote_beauty_sharpen_luminance", 0.0f);
                // Example: a remote value of 0.25 is tracked as "sharpen_0.25"; without one it is
                // "sharpen_0.0".
                getAnalytics().trackStringProperty("ab_sharpen_luminance", "sharpen_" + floatValue);
                // Both lookups take this store itself, and only the returned ids are tracked.
                getAnalytics().trackStringProperty("ab_sizes_landmarks_model", DetectorType.selectModel(this).id);
                getAnalytics().trackStringProperty("ab_video_sizes_mesh", SizesVariant.findSizesVariant(this).id);
            } catch (Throwable failure) {
                FirebaseCrashlytics.getInstance().recordException(failure);
            }
        }
        // Stored before the callbacks run, so later whenReady calls and flushes see the same
        // value.
        this.enabled = enabledNow;
        // Every queued callback is delivered just below, so any flush still posted is dropped.
        this.mainHandler.removeCallbacks(this.flushRunnable);
        List list = this.pendingCallbacks;
        Collection collection = list;
        // Snapshot the callbacks; entries may be null if the list shrank meanwhile
        for (Function1 callback : Arrays.copyOf((Function1[]) collection.toArray(new Function1[0]), list.size())) {
            // Arrays.copyOf pads with nulls when size() is larger than the array toArray returned,
            // which happens if the list grew between the two calls; those slots are skipped.
            if (callback != null) {
                callback.invoke(Boolean.valueOf(enabledNow));
            }
            // Removal goes by equality, one match per pass, so a callback queued twice is called
            // twice and removed once each time.
            TypeIntrinsics.asMutableCollection(list).remove(callback);
        }
        // Set last; a callback queued while the loop runs is missing from the snapshot, but the
        // flush it posts delivers it, since its post comes after removeCallbacks.
        this.initialized = true;
    }

    @Override // unnamed.PrefsStore
    public final void putBoolean2(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // here already sees the value.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    @Override // unnamed.PrefsStore
    public final void putInt2(int value, String key) {
        // putInt2 and putLong2 take the value before the key.
        this.prefs.edit().putInt(key, value).apply();
    }

    /** Reads back what putLong2 wrote. */
    @Override // unnamed.PrefsStore
    public final long getLong(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    @Override // unnamed.PrefsStore
    public final void putLong2(long value, String key) {
        this.prefs.edit().putLong(key, value).apply();
    }

    @Override // unnamed.PrefsStore
    public final void putString2(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    @Override // unnamed.PrefsStore
    public final void putStringSet2(String key, Set value) {
        this.prefs.edit().putStringSet(key, value).apply();
    }

    @Override // unnamed.PrefsStore
    public final void remove2(String key) {
        this.prefs.edit().remove(key).apply();
    }

    @Override // unnamed.PrefsStore
    public final Set getStringSet(String key) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Missing keys give EmptySet, and the null check means callers never get null.
        Set<String> stringSet = this.prefs.getStringSet(key, emptySet);
        return stringSet == null ? emptySet : stringSet;
    }

    @Override // unnamed.PrefsStore
    public final void whenReady(long timeoutMs, Function1 callback) {
        if (this.initialized) {
            // Already ready: the callback runs at once on the caller's thread.
            callback.invoke(Boolean.valueOf(this.enabled));
            return;
        }
        this.pendingCallbacks.add(callback);
        // Each call posts the shared flush with its own delay; the first to fire serves every
        // queued callback. Example: whenReady(1000, a) and whenReady(5000, b) both get called at
        // about 1000 ms, and the 5000 ms post finds an empty list.
        this.mainHandler.postDelayed(this.flushRunnable, timeoutMs);
    }

    /**
     * Runs when whenReady's timeout passes before notifyInitialized: each waiting callback gets
     * the current state once and is removed. The loop runs over a snapshot, so callbacks can be
     * removed from the live list meanwhile; null entries are removed without a call.
     */
    private void flushPending() {
        List listeners = this.pendingCallbacks;
        Function1[] functions = (Function1[]) Arrays.copyOf(((Collection) listeners).toArray(new Function1[0]), listeners.size());
        for (Function1 callback : functions) {
            if (callback != null) {
                // The flush leaves initialized unchanged, so callers after a timeout keep queueing
                // until notifyInitialized runs.
                callback.invoke(Boolean.valueOf(this.enabled));
            }
            TypeIntrinsics.asMutableCollection(listeners).remove(callback);
        }
    }
}
