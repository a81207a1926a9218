/*
 * Stand-in for Firebase Remote Config (firebase-config is not served). Only the members the app
 * calls. With no Remote Config server, no value is ever fetched: a fetch fails, there is nothing
 * to activate, and every key reads as the SDK's static default, the empty string.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** True for the SDK's true words (1, true, t, yes, y, on), false for anything else. */
    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)^(1|true|t|yes|y|on)$");
    }

    /** Asks the Remote Config server for new values; there is none to reach here. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IOException("no Remote Config server to fetch from"));
    }

    /** Makes the last fetched values current; true when there were new ones (never, here). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** Keeps the settings for later fetches; the task completes at once. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
        return Tasks.forResult(null);
    }
}
