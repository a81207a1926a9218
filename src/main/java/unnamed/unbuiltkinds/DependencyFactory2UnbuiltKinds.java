package unnamed.unbuiltkinds;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.*;

/**
 * Kinds of unnamed.DependencyFactory2, moved here verbatim: kinds
 * that no file builds (AnalyticsEvents builds DependencyFactory2 as 0, 7, 9, 13, 20, 23, 26, 28 and 29)
 * and whose bodies need classes that stand nowhere under any name: DownloadManager,
 * DeferredCallback and DeferredCallback2 (kind 1), MaskLoader (2), MaskDirectoryStore (3),
 * DefaultPresetProvider (4), AnalyzerSource and the owner's analyzerLazy (5), AssetLoader (6),
 * SafetyChecker (21), NullStore (24). Left out of the build.
 */
final class DependencyFactory2UnbuiltKinds {
    public final int kind;
    public final AnalyticsEvents owner;

    DependencyFactory2UnbuiltKinds(AnalyticsEvents owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke() {
        int kind = this.kind;
        TimeUnit tu = TimeUnit.SECONDS;

        AnalyticsEvents app = this.owner;
        switch (kind) {
            case 1: {
                EditorComponents components = app.components;

                Context context = components.getContext();

                return DownloadManager.create(context, app.getDownloadMarker(), components.getEditorId(), new DeferredCallback(app, 1), new DeferredCallback2(app, 1));

            }
            case 2: {
                EditorComponents components = app.components;
                // The value held by storageLazy must be a ElreLioStorage, or this cast throws
                // ClassCastException.
                return new MaskLoader(
                        components.getContext(),
                        components.getLayerManager(),
                        components.getPreferences(),
                        components.getUndoManager(),
                        (ElreLioStorage) app.elreLioStorage.getValue(),
                        new CallbackDispatcher4(6, app)
                );
            }
            case 3: {
                EditorComponents components = app.components;
                Context context = components.getContext();
                String syncVersion2 = components.getEditorId();
                String topic = "masks";
                if (Objects2.areEqual(syncVersion2, "gradient")) {
                    topic = "beautification_v3";
                }
                return new MaskDirectoryStore(context, topic);
            }
            case 4: {
                EditorComponents components1 = app.components;
                Context context1 = components1.getContext();
                // getClass is only a null check. It throws NullPointerException for a missing
                // context even though DefaultPresetProvider never receives it.
                context1.getClass();
                return new DefaultPresetProvider();
            }
            case 5: {
                // The lazy's value must be an AnalyzerConfig, or this cast throws
                // ClassCastException.
                AnalyzerConfig analyzerConfig = (AnalyzerConfig) app.analyzerLazy.getValue();

                return new AnalyzerSource(analyzerConfig);
            }
            case 6: {
                EditorComponents components2 = app.components;
                Context context2 = components2.getContext();
                return new AssetLoader(context2);
            }
            case 21: {
                Context context2 = app.components.getContext();
                SafetyChecker checker = new SafetyChecker(context2);

                return checker;
            }
            case 24: {
                EditorComponents editorComponents = app.components;
                Context context2 = editorComponents.getContext();
                PrefsStore prefsStore = editorComponents.getTextStyle();
                JsonParser3 jsonParser = editorComponents.getLayerManager();

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                if (AppInfo2.isDebug) {
                    TaskDispatcher4 dispatcher = new TaskDispatcher4(19);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(dispatcher);
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    httpClient.interceptors().add(interceptor);
                }
                httpClient.readTimeout(30L, tu);
                httpClient.build();
                // These getClass calls make this kind fail fast with NullPointerException when any
                // of the three components is missing.
                context2.getClass();
                prefsStore.getClass();
                jsonParser.getClass();
                NullStore store = new NullStore();
                new ConcurrentHashMap<>();

                return store;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
