/*
 * Holds one delegate chosen by kind, and each adapt call wraps it in a new loader. The int
 * constructor builds an AppHelper for 1 or a MixedDelegate for 2, and turns every other value into
 * kind 0 backed by one shared OkHttpClient.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class CallAdapterFactory implements ModelLoaderFactory {
    /**
     * volatile so the double-checked creation below hands other threads a fully built client.
     */
    public static volatile OkHttpClient client = null;

    public final Object delegate;

    public int kind;

    /**
     * dataHolder is not read; the loader depends only on kind and delegate.
     */
    @Override
    public final ModelLoader adapt(DataHolder dataHolder) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return new DelegatingLoader(3, (HttpCallFactory) delegate);
            case 1:
                return new DelegatingLoader(1, (AppHelper) delegate);
            default:
                return new MixedLoader((MixedDelegate) delegate);
        }
    }

    public CallAdapterFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new AppHelper(12);
                return;
            case 2:
                this.delegate = new MixedDelegate(15);
                return;
            default:
                // The shared client is created lazily on first use.
                if (client == null) {
                    synchronized (CallAdapterFactory.class) {
                        // Checked again under the lock so that constructors racing past the first
                        // check create only one client.
                        if (client == null) {
                            client = new OkHttpClient();
                        }
                    }
                }
                // Any other value, for example 7, is stored as 0, so adapt takes its first branch.
                this.kind = 0;
                this.delegate = client;
        }
    }

    public CallAdapterFactory(HttpCallFactory callFactory) {
        this.kind = 0;
        this.delegate = callFactory;
    }
}
