package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An interceptor of an app HTTP client, selected by kind. Kind 4 sits on the backend client
 * (BitmapUtils.thumbnailCache) after the debug logger; the tree holds nothing that it adds to a
 * request, so the request goes on as it is.
 */
public final class IndexedInterceptor implements Interceptor {
    public final int kind;

    public IndexedInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
