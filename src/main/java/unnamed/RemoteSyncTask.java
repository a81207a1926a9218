/*
 * Coroutine scope that runs a sync job for each delivered result. onResult launches a
 * SyncCoroutine with this task, the continuation and the loader. getCoroutineContext builds a new
 * context on each call from Dispatchers.IO plus the handler created in the constructor. The
 * context, endpoint, credentials, HTTP client and listener are kept for that coroutine to use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class RemoteSyncTask implements CoroutineScope, ResultCallback {
    public final Context context;
    public final String endpoint;
    public final JsonParser3 credentials;
    public final OkHttpClient client;
    public final LoggingListener store;
    public final CrashlyticsExceptionHandler dispatcher;

    public RemoteSyncTask(Context ctx, PrefsStore store, String url, JsonParser3 creds, OkHttpClient c, LoggingListener s) {
        // Each getClass call throws NullPointerException right away if ctx, store, creds or s is
        // null. url and c are not checked.
        ctx.getClass();
        store.getClass();
        creds.getClass();
        s.getClass();

        context = ctx;
        endpoint = url;
        credentials = creds;
        client = c;
        this.store = s;
        // Built once and added to every context this scope returns.
        dispatcher = new CrashlyticsExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 6);
    }

    @Override
    public final void onResult(FeatureGroupLoader featureGroupLoader, final CrashRecordingContinuation continuation) {
        CoroutineLauncher2.launch(this, null, null, new SyncCoroutine(this, continuation, featureGroupLoader).block(), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultDispatcher = DefaultSettings.DEFAULT_CONFIG;
        CoroutineDispatcher outer = Dispatchers.getIO();
        CrashlyticsExceptionHandler dispatcher = this.dispatcher;
        // The context combines the IO dispatcher, through StringUtils.createDispatcherContext,
        // with the handler element held in dispatcher.
        return StringUtils.createDispatcherContext(outer, outer).plus(dispatcher);
    }
}
