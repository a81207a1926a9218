/*
 * Stand-in for the fetch2 downloader's FetchConfiguration (com.tonyodev.fetch2, not served here),
 * see Fetch.java. Only what the project's own callers use: Builder(context).build(), which gives
 * fetch2's default namespace "LibGlobalFetchLib" and the application context.
 */
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {
    public final Context appContext;
    public final String namespace;

    private FetchConfiguration(Context appContext, String namespace) {
        this.appContext = appContext;
        this.namespace = namespace;
    }

    public static final class Builder {
        private final Context appContext;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(appContext, "LibGlobalFetchLib");
        }
    }
}
