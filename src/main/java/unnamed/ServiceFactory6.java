/*
 * Builds one of four services for an ImageLayout, chosen by factoryType when invoke runs. Cases 0,
 * 1 and 2 build a Fetch instance, a MaskDownloadRepository and an InferenceRunnerFactory from the
 * owner's tracker. Every other value builds a MonetizationRepository. Context, preferences and
 * JSON parsers come from owner.tracker and owner.jsonParser.
 */
package unnamed;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import kotlin.Lazy;
import android.content.Context;
import android.renderscript.RenderScript;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

public final class ServiceFactory6 implements Function0 {
    public final ImageLayout owner;
    public final int factoryType;

    public ServiceFactory6(ImageLayout owner, int factoryType) {
        this.factoryType = factoryType;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.factoryType) {
            case 0: {
                ImageLayout layout = this.owner;
                new OkHttpClient.Builder().build();
                // Fetch receives the application context rather than the tracker's context itself.
                Context context = layout.tracker.getContext();
                Context applicationContext = context.getApplicationContext();
                // fetch2's FetchConfiguration.Builder(context).build() was inlined here (default
                // logger, network type, downloader, storage and sort; namespace "LibGlobalFetchLib").
                return Fetch.Impl.getInstance(new FetchConfiguration.Builder(applicationContext).build());
            }
            case 1: {
                AnalyticsTracker7 tracker = this.owner.tracker;
                return new MaskDownloadRepository(tracker.getContext(), tracker.getJsonConverter(), tracker.getPreferences(), "gradient");
            }
            case 2: {
                AnalyticsTracker7 tracker = this.owner.tracker;
                // RenderScript.create is wrapped in requireNonNull, so a null result throws
                // NullPointerException here rather than inside the factory.
                return new InferenceRunnerFactory(tracker.getContext(), Objects.requireNonNull(RenderScript.create(tracker.getContext())), tracker.getSessionId(), 0);
            }
            // Any factoryType other than 0, 1 or 2 lands here.
            default: {
                Context context = this.owner.tracker.getContext();
                String eventSource = this.owner.tracker.getEventSource();
                Context syncContext = this.owner.tracker.getContext();
                PrefsStore preferences = this.owner.tracker.getPreferences();
                JsonParser3 jsonParser = (JsonParser3)this.owner.jsonParser.getValue();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Body-level HTTP logging is attached only when AppInfo2.isDebug is set, and it
                // must be added before the client is built from the builder.
                if(AppInfo2.isDebug) {
                    LoggingInterceptor interceptor = new LoggingInterceptor(new CallbackDispatcher3(29));
                    interceptor.level = LogLevel.BODY;
                    builder.interceptors().add(interceptor);
                }

                // A two-minute read timeout applies to the sync client's calls.
                builder.readTimeout(2L, TimeUnit.MINUTES);
                OkHttpClient client = new OkHttpClient(builder);
                RemoteSyncCallback callback = new RemoteSyncCallback();
                // The remote sync task gets this feature path, the parser, the client and a fresh
                // callback.
                RemoteSyncTask remoteSyncTask = new RemoteSyncTask(syncContext, preferences, "/remote/editor/android/v7/features.json", jsonParser, client, callback);
                // The feature loader gets the name beauty_features.json and a dispatcher wrapping
                // the context's AssetManager, which requireNonNull rejects if null.
                FeatureJsonLoader featureJsonLoader = new FeatureJsonLoader(this.owner.tracker.getContext(), "beauty_features.json", (JsonParser3)this.owner.jsonParser.getValue(), new TaggedDispatcher2(Objects.requireNonNull(this.owner.tracker.getContext().getAssets())));
                PrefsStore repositoryPreferences = this.owner.tracker.getPreferences();
                JsonParser3 jsonConverter = this.owner.tracker.getJsonConverter();
                return new MonetizationRepository(context, eventSource, remoteSyncTask, featureJsonLoader, repositoryPreferences, jsonConverter);
            }
        }
    }
}
