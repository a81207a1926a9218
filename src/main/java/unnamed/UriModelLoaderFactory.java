/*
 * Model loader for Uri models: b accepts a Uri only when ApiLevel36Helper.isSupportedUri allows
 * it, and a returns a v37 that pairs an nk7 key built from the Uri with a UriDataFetcher. That
 * fetcher receives both delegate loaders, the requested width and height, the options and the data
 * class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoaderFactory implements w37 {
    public final Context appContext;
    public final w37 fileLoader;
    public final w37 uriLoader;
    public final Class dataClass;

    public UriModelLoaderFactory(Context context, w37 fileLoader, w37 uriLoader, Class cls) {
        // Only the application context is kept, so the Context passed in is not itself retained.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = cls;
    }

    @Override // unnamed.w37
    public final v37 a(Object obj, int i, int i2, EncodeOptions encodeOptions) {
        Uri uri = (Uri) obj;
        nk7 uriKey = new nk7(uri);
        Object shared = UriDataFetcher.shared;
        return new v37(uriKey, new UriDataFetcher(this.appContext, this.fileLoader, this.uriLoader, uri, i, i2, encodeOptions, this.dataClass));
    }

    @Override // unnamed.w37
    public final boolean b(Object obj) {
        return ApiLevel36Helper.isSupportedUri((Uri) obj);
    }
}
