package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * The app's backend client (BitmapUtils.layoutProvider): the server environment it talks to, the
 * account store, the JSON parser and the HTTP client built for it (BitmapUtils.thumbnailCache,
 * with the 30-second timeouts).
 */
public final class ApiService {
    public final Context context;
    public final ServerEnvironment environment;
    public final PrefsStore prefsStore;
    public final JsonParser3 json;
    public final OkHttpClient client;

    public ApiService(Context context, ServerEnvironment environment, PrefsStore prefsStore, JsonParser3 json, OkHttpClient client) {
        this.context = context;
        this.environment = environment;
        this.prefsStore = prefsStore;
        this.json = json;
        this.client = client;
    }
}
