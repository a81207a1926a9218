/*
 * Supplier that builds one of six services from a FeatureComponent's host, config and lazy fields,
 * chosen by kind. Kind 0 gives a MonetizationRepository fed by a remote sync task and a local JSON
 * loader, kind 1 a PhotoEffectEventTracker, kind 2 a Fetch instance, kind 3 a
 * MaskDownloadRepository, kind 4 the DownloadManager.create result, and any other kind an
 * InferenceRunnerFactory. The factory keeps no result, so each invoke reads the component again
 * and runs the matching construction.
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

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

public final class ServiceFactory7 implements Function0 {
    public final FeatureComponent owner;
    public final int kind;

    @Override
    public final Object invoke() {
        int type = this.kind;
        FeatureComponent component = this.owner;
        Object result;
        AppConfig2 config;
        ViewHost host;
        switch(type) {
            case 0: {
                host = component.host;
                Context context = host.getContext();
                config = component.config;
                // getClass() throws NullPointerException when the config has no environment,
                // before anything else is built.
                config.getEnvironment().getClass();
                Initializer.ensureInitialized();
                Context syncContext = host.getContext();
                PrefsStore prefs = config.getPrefsStore();
                Lazy jsonParserLazy = component.jsonParser;
                // The same lazy JSON parser serves both the remote task and the local loader,
                // while the repository itself gets the host's parser.
                JsonParser3 parser = (JsonParser3)jsonParserLazy.getValue();
                ClientBuilder builder = new ClientBuilder();
                // The OkHttpClient built from this builder waits up to two minutes per read and is
                // passed only to the remote sync task.
                builder.setReadTimeout(2L, TimeUnit.MINUTES);
                OkHttpClient client = new OkHttpClient(builder);
                CacheStore cache = new CacheStore();
                RemoteSyncTask remoteTask = new RemoteSyncTask(syncContext, prefs, "/remote/editor/android/v7/features.json", parser, client, cache);
                // The local loader reads beauty_features.json through a dispatcher wrapping the
                // context's AssetManager, and requireNonNull throws if getAssets returns null.
                FeatureJsonLoader localLoader = new FeatureJsonLoader(host.getContext(), "beauty_features.json", (JsonParser3)jsonParserLazy.getValue(),
                        new TaggedDispatcher2(Objects.requireNonNull(host.getContext().getAssets())));
                PrefsStore repositoryPrefs = config.getPrefsStore();
                JsonParser3 hostParser = host.getJsonParser();
                // The remote and local sources are passed together with the "persona" string, the
                // config's prefs store and the host's JSON parser.
                result = new MonetizationRepository(context, "persona", remoteTask, localLoader, repositoryPrefs, hostParser);
                break;
            }
            case 1:
                result = new PhotoEffectEventTracker(component.host.getAnalyticTracker(), component.config.getTrackingOptions());
                break;
            case 2: {
                new ClientBuilder().build();
                host = component.host;
                Context hostContext = host.getContext();
                // getClass() makes a null host context fail here with NullPointerException.
                hostContext.getClass();
                Context appContext = hostContext.getApplicationContext();
                // fetch2's FetchConfiguration.Builder(context).build() was inlined here (default
                // logger, network type, downloader, storage and sort; namespace "LibGlobalFetchLib").
                result = Fetch.Impl.getInstance(new FetchConfiguration.Builder(appContext).build());
                break;
            }
            case 3:
                host = component.host;
                // Uses the same "gradient" string that case 4 passes to DownloadManager.create.
                result = new MaskDownloadRepository(host.getContext(), host.getJsonParser(), component.config.getPrefsStore(), "gradient");
                break;
            case 4:
                // getValue() on the lazy download marker creates it on first use and is cast to
                // DownloadMarker.
                result = DownloadManager.create(component.host.getContext(), (DownloadMarker)component.downloadMarker.getValue(), "gradient",
                        new SwitchFunction(12), new RequestFailureHandler(0));
                break;
            default:
                host = component.host;
                // The default branch covers every kind outside 0 to 4, and requireNonNull rejects
                // a null RenderScript.
                result = new InferenceRunnerFactory(host.getContext(),
                        Objects.requireNonNull(RenderScript.create(host.getContext())), "beautification_v3", 0);
        }

        return result;
    }

    public ServiceFactory7(FeatureComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
