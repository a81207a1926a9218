package com.norrebex.core.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.PrefsStore;

/** The app's settings for the tests: plain SharedPreferences, no Remote Config. */
public final class SharedPrefsStore implements PrefsStore {
    final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE);
    }

    @Override public String getString(String key, String defaultValue, boolean fromRemoteConfig) { return prefs.getString(key, defaultValue); }
    @Override public boolean getBoolean(String key, boolean defaultValue, boolean fromRemoteConfig) { return prefs.getBoolean(key, defaultValue); }
    @Override public float getFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }
    @Override public int getInt(int defaultValue, boolean fromRemoteConfig, String key) { return prefs.getInt(key, defaultValue); }
    @Override public long getLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
    @Override public Set getStringSet(String key) { return prefs.getStringSet(key, Collections.emptySet()); }
    @Override public void putBoolean2(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
    @Override public void putInt2(int value, String key) { prefs.edit().putInt(key, value).apply(); }
    @Override public void putLong2(long value, String key) { prefs.edit().putLong(key, value).apply(); }
    @Override public void putString2(String key, String value) { prefs.edit().putString(key, value).apply(); }
    @Override public void putStringSet2(String key, Set value) { prefs.edit().putStringSet(key, value).apply(); }
    @Override public void remove2(String key) { prefs.edit().remove(key).apply(); }
    @Override public void notifyInitialized(boolean enabled) { }
    @Override public void whenReady(long timeoutMs, Function1 callback) { callback.invoke(Boolean.TRUE); }
}
