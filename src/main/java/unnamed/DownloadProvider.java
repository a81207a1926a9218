/*
 * Lazily builds one of two download-related objects, chosen by kind. Kind 0 ensures startup has
 * run, reads the video player and the factory's prefs store, and returns a new MaskDownloader. Any
 * other kind returns a new CoroutineDispatchers.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import com.norrebex.core.download.DownloadSource;
import com.norrebex.core.download.MaskDownloader;
import com.norrebex.persona.App;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DownloadProvider implements Function0 {
    public final int kind;
    public final DownloadFactory factory;

    public DownloadProvider(DownloadFactory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                App app = App.instance;
                // Startup.ensureInitialized runs before the video player and prefs store are read,
                // so they are fetched from an initialized app.
                Startup.ensureInitialized();
                JsonParser3 videoPlayer = BitmapUtils.getVideoPlayer();
                PrefsStore prefsStore = this.factory.getPrefsStore();
                MaskDownloader downloader = new MaskDownloader();
                new DownloadQueue();
                new ArrayList<>();
                return downloader;
            default:
                // Kotlin Lazy.getValue builds the DownloadSource on first access and returns the
                // same value later. The context and crash metrics come from the LightCore
                // singleton, so each call returns a new CoroutineDispatchers around those shared
                // parts.
                DownloadSource subject = (DownloadSource) this.factory.downloadSourceLazy.getValue();
                Lazy lazyHolder = AppGraph.holder;
                Context context = LightCore.get().contextProvider.getContext();
                CrashMetricsProvider crashMetricsProvider = (CrashMetricsProvider) LightCore.get().crashMetricsLazy.getValue();
                return new CoroutineDispatchers(context, crashMetricsProvider, subject);
        }
    }
}
