package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new provider on every invoke. Nothing is cached between calls.
 */
public final class ProviderFactory2 implements Function0 {
    public final int id;
    public final MaskModelLoader loader;

    public ProviderFactory2(MaskModelLoader maskModelLoader, int id) {
        this.id = id;
        this.loader = maskModelLoader;
    }

    @Override
    public final Object invoke() {
        // ids 0 and 1 both build a ProviderImpl from the loader's context, storage and cache plus
        // the message sink of the app's components. Their final arguments are swapped: id 0 passes 1
        // and id 1 passes 0. Any other id builds a CacheProvider from the context, storage and
        // downloader.
        switch (this.id) {
            case 0: {
                MaskModelLoader loader = this.loader;
                Context context = loader.context;
                ConfigHolder3 storage = loader.modelStore;
                ColorPalette cache = loader.fileStore;
                AnalyticsEvents holder = ModeDispatcher2.getLazyInstance();
                MessageSink registry = holder.getMessageSink();
                return new ProviderImpl(context, storage, cache, loader, registry, 1);
            }
            case 1: {
                MaskModelLoader loader = this.loader;
                Context context = loader.context;
                ConfigHolder3 storage = loader.modelStore;
                ColorPalette cache = loader.fileStore;
                AnalyticsEvents holder = ModeDispatcher2.getLazyInstance();
                MessageSink registry = holder.getMessageSink();
                return new ProviderImpl(context, storage, cache, loader, registry, 0);
            }
            default: {
                MaskModelLoader loader = this.loader;
                Context context = loader.context;
                ConfigHolder3 storage = loader.modelStore;
                InferenceRunnerFactory downloader = loader.maskConfig;
                return new CacheProvider(context, storage, downloader, null, 24);
            }
        }
    }
}
