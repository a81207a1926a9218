/*
 * Turns a numeric kind, fixed at construction, into a newly built editor dependency each time
 * invoke runs, taking context, stores and parsers from the owner's components. Kinds with a case
 * below build that case's object. Every other value, negatives included, reaches the default
 * branch and builds a MonetizationRepository. The network-backed kinds each build their own
 * OkHttpClient, add body-level HTTP logging only when AppInfo2.isDebug is set, and pair a remote
 * fetcher with a loader for a bundled JSON asset. The factory keeps no state of its own beyond its
 * two final fields.
 */
package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds one of many dependencies, chosen by kind, from the components held by the owning AnalyticsEvents.
 * Most kinds construct a fresh object on each invoke. Anything meant to be shared is taken from
 * the app's lazy holders instead. Kinds 1-6, 21 and 24, which no file builds, stand in
 * unbuiltkinds/DependencyFactory2UnbuiltKinds.
 */
public final class DependencyFactory2 implements Function0 {
    /**
     * Selects the branch of invoke; it never changes, so one instance always builds the same kind
     * of object.
     */
    public final int kind;
    /**
     * Source of every dependency: its components supply context and stores, while its jsonParser,
     * parameterStore, historyStore, monetizationRepository and loggingListenerLazy supply the
     * rest.
     */
    public final AnalyticsEvents owner;

    public DependencyFactory2(AnalyticsEvents owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Sync version passed to MaskDownloadRepository; only case 0 reads it, and it stays
        // "masks" unless the editor id matches below.
        String syncVersion = "masks";

        int kind = this.kind;
        // Unit for the 30-second read timeout set in the default branch.
        TimeUnit tu = TimeUnit.SECONDS;

        AnalyticsEvents app = this.owner;
        // No case falls through: each block returns, so exactly one object is built per call.
        switch (kind) {
            case 0: {
                EditorComponents components = app.components;

                Context context = components.getContext();
                JsonParser3 jsonParser = components.getLayerManager();
                PrefsStore prefsStore = components.getTextStyle();

                // For example, an editor id of "gradient" yields "beautification_v3", while any
                // other id keeps "masks".
                if (Objects2.areEqual(components.getEditorId(), "gradient")) {
                    syncVersion = "beautification_v3";
                }

                return new MaskDownloadRepository(context, jsonParser, prefsStore, syncVersion);
            }
            case 7: {
                EditorComponents components = app.components;
                Context context = components.getContext();
                return new StringResources(context);
            }
            case 8: {
                EditorComponents components = app.components;
                Context context = components.getContext();
                return new ParamMapper2(context);
            }
            case 9: {
                EditorComponents components = app.components;
                Context context = components.getContext();
                ResourceHolder3 undoManager = app.components.getUndoManager();
                return new ElreLioStorage(context, app.components.getLayerManager(), undoManager);
            }
            case 10: {
                Context context = app.components.getContext();
                // Cases 10 and 11 differ only in the final flag, false here and true in case 11.
                return new AnalyzerConfig(context, MediaType.IMAGE, false);
            }
            case 11: {
                Context context = app.components.getContext();
                return new AnalyzerConfig(context, MediaType.IMAGE, true);
            }
            case 12: {
                EditorComponents editorComponents = app.components;
                Context context = editorComponents.getContext();
                ResourceHolder3 undoManager = editorComponents.getUndoManager();
                ColorPalette cerberusApi = editorComponents.getAssetCache();
                ConfigHolder3 parameterStore = app.parameterStore();
                InferenceRunnerFactory inferenceRunnerFactory = app.historyStore();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                MonetizationRepository monetizationRepository = app.monetizationRepository();

                // Same arguments as case 14 except the trailing int, 1 here and 0 there;
                // parameterStore, historyStore and monetizationRepository come from the owner
                // rather than its components.
                SkinSegmentationProcessor processor = new SkinSegmentationProcessor(context, undoManager, cerberusApi, parameterStore, inferenceRunnerFactory, prefsStore, monetizationRepository, 1);

                return processor;

            }
            case 13: {
                return new Analytics4(app.components.getBitmapPool(), app.components.getTouchHandler());
            }
            case 14: {
                EditorComponents editorComponents = app.components;
                Context context = editorComponents.getContext();
                ResourceHolder3 undoManager = editorComponents.getUndoManager();
                ColorPalette cerberusApi = editorComponents.getAssetCache();
                ConfigHolder3 parameterStore = app.parameterStore();
                InferenceRunnerFactory inferenceRunnerFactory = app.historyStore();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                MonetizationRepository monetizationRepository = app.monetizationRepository();

                SkinSegmentationProcessor processor = new SkinSegmentationProcessor(context, undoManager, cerberusApi, parameterStore, inferenceRunnerFactory, prefsStore, monetizationRepository, 0);

                return processor;
            }
            case 15: {
                Context context = app.components.getContext();
                return new SettingsStore(context);
            }
            case 16: {
                Context context = app.components.getContext();
                return new TfliteSegmenter(context, 1);
            }
            case 17: {
                Context context = app.components.getContext();
                return new TfliteSegmenter(context, 0);
            }
            case 18: {
                Context context = app.components.getContext();
                return new SuspendBitmapProcessor(context);
            }
            case 19: {
                Context context = app.components.getContext();
                return new BitmapProcessor(context);
            }
            case 20: {
                Context context = app.components.getContext();
                return new PoseLandmarkerHelper(context);
            }
            case 22: {
                EditorComponents components = app.components;
                Context context = components.getContext();
                PrefsStore prefsStore = components.getTextStyle();
                // getClass throws NullPointerException if the context or text style store is null,
                // so this kind fails on a missing component even though neither value is passed
                // on.
                context.getClass();
                prefsStore.getClass();

                // The object built depends only on the constant 27, not on the values checked
                // above.
                return new ModeDispatcher3(27);


            }
            case 23: {
                EditorComponents editorComponents = app.components;
                Context repositoryContext = editorComponents.getContext();
                String editorId = editorComponents.getEditorId();
                Context fetcherContext = editorComponents.getContext();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                JsonParser3 jsonParser = app.jsonParser;

                // A new client per invoke, so the debug interceptor and timeouts stay local to the
                // object built here.
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

                // Body-level logging writes full request and response bodies, so it is added only
                // in debug builds; the number given to TaskDispatcher4 differs per branch (23
                // here, 22, 24 and 21 elsewhere).
                if (AppInfo2.isDebug) {
                    TaskDispatcher4 dispatcher = new TaskDispatcher4(23);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(dispatcher);
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    httpClient.interceptors().add(interceptor);
                }

                // No read timeout is set here, so this client keeps OkHttp's default.
                OkHttpClient client = httpClient.build();
                // The listener is taken from the owner's lazy holder rather than built here.
                LoggingListener loggingListener = (LoggingListener) app.loggingListenerLazy.getValue();

                CdnFeatureFetcher cdnFeatureFetcher = new CdnFeatureFetcher(fetcherContext, prefsStore, jsonParser, client, loggingListener);

                Context loaderContext = app.components.getContext();
                JsonParser3 loaderParser = app.jsonParser;
                // The bundled feed.json asset backs the CDN fetcher; requireNonNull throws before
                // the loader is built if the context returns no AssetManager.
                FeedFeatureLoader assetLoader = new FeedFeatureLoader(loaderContext, "feed.json", loaderParser, new TaggedDispatcher2(Objects.requireNonNull(app.components.getContext().getAssets())));

                PrefsStore repositoryPrefs = app.components.getTextStyle();

                // Combines the remote CDN fetcher and the bundled asset loader under one editor
                // id.
                FeatureRepository repository = new FeatureRepository(repositoryContext, editorId, cdnFeatureFetcher, assetLoader, repositoryPrefs);


                return repository;
            }
            case 25: {
                Context context = app.components.getContext();
                return new NetworkMonitor(context);
            }
            case 27: {
                EditorComponents editorComponents = app.components;
                Context repositoryContext = editorComponents.getContext();
                String editorId = editorComponents.getEditorId();

                Context loaderContext = editorComponents.getContext();

                JsonParser3 jsonParser = app.jsonParser;
                // Both loaders read the same bundled video_feed.json, so this repository has no
                // network source and builds no HTTP client.
                FeedFeatureLoader loader = new FeedFeatureLoader(loaderContext, "video_feed.json", jsonParser, new TaggedDispatcher2(Objects.requireNonNull(editorComponents.getContext().getAssets())));

                Context secondLoaderContext = editorComponents.getContext();
                FeedFeatureLoader secondLoader = new FeedFeatureLoader(secondLoaderContext, "video_feed.json", jsonParser, new TaggedDispatcher2(Objects.requireNonNull(editorComponents.getContext().getAssets())));


                PrefsStore repositoryPrefs = editorComponents.getTextStyle();

                // The two loaders take the positions that case 23 gives to the CDN fetcher and the
                // asset loader.
                FeatureRepository repository = new FeatureRepository(repositoryContext, editorId, loader, secondLoader, repositoryPrefs);


                return repository;
            }
            case 26: {
                EditorComponents editorComponents = app.components;
                Context context = editorComponents.getContext();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                JsonParser3 jsonParser = editorComponents.getLayerManager();

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                OkHttpClient client;
                if (AppInfo2.isDebug) {
                    TaskDispatcher4 dispatcher = new TaskDispatcher4(22);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(dispatcher);
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    httpClient.interceptors().add(interceptor);
                }
                // Five-minute read timeout, far longer than the 30 seconds used in the default
                // branch.
                httpClient.readTimeout(5L, TimeUnit.MINUTES);
                client = httpClient.build();

                // Throws NullPointerException if the components return no dispatcher; the
                // dispatcher itself is not passed on.
                editorComponents.getDispatcher().getClass();
                // The session: the API client's (app name, session id) pair.
                kotlin.Pair session = EngineModule.clientIdentity();

                // Unlike the feature branches, this client takes its JSON parser from
                // getLayerManager and also receives the asset cache.
                return new TelveLioClient(context, prefsStore, jsonParser, client, session, editorComponents.getAssetCache());
            }
            case 28: {
                EditorComponents editorComponents = app.components;
                Context context2 = editorComponents.getContext();
                String editorId = editorComponents.getEditorId();
                Context context4 = editorComponents.getContext();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                JsonParser3 jsonParser3 = app.jsonParser;

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                OkHttpClient httpClient1;
                if (AppInfo2.isDebug) {
                    TaskDispatcher4 dispatcher = new TaskDispatcher4(24);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(dispatcher);
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    httpClient.interceptors().add(interceptor);
                }
                httpClient1 = httpClient.build();
                LoggingListener loggingListener = (LoggingListener) app.loggingListenerLazy.getValue();

                // Remote feature list path for this kind; the bundled beauty_features.json asset
                // below is its local counterpart.
                RemoteSyncTask syncTask = new RemoteSyncTask(context4, prefsStore, "/remote/editor/android/v12/features.json", jsonParser3, httpClient1, loggingListener);


                FeatureJsonLoader jsonLoader = new FeatureJsonLoader(app.components.getContext(), "beauty_features.json", app.jsonParser, new TaggedDispatcher2(Objects.requireNonNull(app.components.getContext().getAssets())));
                PrefsStore prefsStore2 = app.components.getTextStyle();
                JsonParser3 jsonParser2 = app.components.getLayerManager();
                // A new MonetizationRepository per call, whereas cases 12 and 14 obtain theirs
                // through app.monetizationRepository().
                MonetizationRepository monetizationRepository = new MonetizationRepository(context2, editorId, syncTask, jsonLoader, prefsStore2, jsonParser2);

                return monetizationRepository;
            }
            // Reached by every kind without a case above, so an unexpected kind yields this
            // MonetizationRepository instead of failing.
            default: {
                EditorComponents editorComponents = app.components;
                Context context2 = editorComponents.getContext();
                String editorId = editorComponents.getEditorId();
                Context context4 = editorComponents.getContext();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                JsonParser3 jsonParser = app.jsonParser;

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                OkHttpClient httpClient1;
                if (AppInfo2.isDebug) {
                    TaskDispatcher4 dispatcher = new TaskDispatcher4(21);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(dispatcher);
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    httpClient.interceptors().add(interceptor);
                }
                // 30-second read timeout, using the SECONDS unit held in tu.
                httpClient.readTimeout(30L, tu);
                httpClient1 = httpClient.build();
                LoggingListener loggingListener = (LoggingListener) app.loggingListenerLazy.getValue();

                // Same structure as case 28 but with a different remote path and the
                // video_features.json asset.
                RemoteSyncTask syncTask = new RemoteSyncTask(context4, prefsStore, "/persona/android/v9/features.json", jsonParser, httpClient1, loggingListener);


                FeatureJsonLoader featureJsonLoader = new FeatureJsonLoader(app.components.getContext(), "video_features.json", app.jsonParser, new TaggedDispatcher2(Objects.requireNonNull(app.components.getContext().getAssets())));
                PrefsStore prefsStore3 = app.components.getTextStyle();
                JsonParser3 jsonParser3 = app.components.getLayerManager();
                MonetizationRepository repository = new MonetizationRepository(context2, editorId, syncTask, featureJsonLoader, prefsStore3, jsonParser3);

                return repository;
            }
        }
    }
}
