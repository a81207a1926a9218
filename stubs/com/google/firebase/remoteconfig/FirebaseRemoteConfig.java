/*
 * Stand-in for Firebase Remote Config (firebase-config is not served). Only the members the app
 * calls. With no Remote Config server, no value is ever fetched: every key reads as the SDK's
 * static default, the empty string.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** The static default for booleans, false. */
    public boolean getBoolean(String key) {
        return false;
    }
}
