package com.norrebex.core.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PrefsStore;

/** The app's settings for the tests: plain SharedPreferences, no Remote Config. */
final class SharedPrefsStore implements PrefsStore {
    final SharedPreferences prefs;

    SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE);
    }

    @Override public String getString(String key, String defaultValue, boolean fromRemoteConfig) { return prefs.getString(key, defaultValue); }
    @Override public boolean getBoolean(String key, boolean defaultValue, boolean fromRemoteConfig) { return prefs.getBoolean(key, defaultValue); }
    @Override public long getLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
    @Override public void putLong2(long value, String key) { prefs.edit().putLong(key, value).apply(); }
    @Override public void putString2(String key, String value) { prefs.edit().putString(key, value).apply(); }
    @Override public void putBoolean2(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
}
