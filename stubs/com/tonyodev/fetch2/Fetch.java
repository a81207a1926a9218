/*
 * Stand-in for the fetch2 downloader's Fetch (com.tonyodev.fetch2, not served here). Only what the
 * project's own callers use: the app's Dagger providers get the shared instance through
 * Fetch.Impl.getInstance(FetchConfiguration). As in fetch2, one instance stands per namespace and
 * later callers get the same one. The library copies in the tree (DownloadDispatcher, RequestManager
 * & co.) stay out; the fetch2 code merged into the app's kind classes (DispatchRunnable8/10/11/14,
 * TaskRunner2, DispatchHolder, DeferredCall2, ProtoCodec) uses the other files of this stand-in.
 */
package com.tonyodev.fetch2;

import java.util.HashMap;
import java.util.Map;

public interface Fetch {
    String getNamespace();

    final class Impl implements Fetch {
        private static final Object lock = new Object();
        private static final Map<String, Fetch> instances = new HashMap<>();

        private final FetchConfiguration configuration;

        private Impl(FetchConfiguration configuration) {
            this.configuration = configuration;
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            synchronized (lock) {
                Fetch fetch = instances.get(configuration.namespace);
                if (fetch == null) {
                    fetch = new Impl(configuration);
                    instances.put(configuration.namespace, fetch);
                }
                return fetch;
            }
        }

        @Override
        public String getNamespace() {
            return configuration.namespace;
        }
    }
}
