/*
 * Stand-in for Firebase Crashlytics: the served SDK needs the app's google-services configuration and
 * its crash server, neither of which can be had here. Only the members the app calls. Recorded
 * exceptions and log lines go to logcat with the user id and custom keys set so far.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ")", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, Long.toString(value));
    }

    public synchronized void setCustomKey(String key, float value) {
        customKeys.put(key, Float.toString(value));
    }

    public synchronized void setCustomKey(String key, double value) {
        customKeys.put(key, Double.toString(value));
    }
}
