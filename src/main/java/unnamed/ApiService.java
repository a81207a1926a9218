package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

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

    /**
     * Sends a support report (its text carries the Pro status and the user's mail) with the zipped
     * logs and the attached photos. The support server can't be had: SupportRequest keeps the report.
     */
    public void sendWithAttachments(String text, File logs, boolean isPro, List<?> photos) throws IOException {
        SupportRequest.send(context, text, logs, photos);
    }

    /** Sends a support report without attachments, when the logs could not be packed. */
    public void sendText(String text, boolean isPro) throws IOException {
        SupportRequest.send(context, text, null, null);
    }
}
