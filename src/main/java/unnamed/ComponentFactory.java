/*
 * Lazily builds one of three providers from the shared fields of an AvatarBuilder, chosen by the
 * integer given at construction. Because it implements Function0, nothing is built until invoke()
 * is called, and each call constructs a new provider object.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory implements Function0 {
    /**
     * Selects the result: 0 gives a ProviderImpl with final argument 1, 1 gives one with final
     * argument 0, and any other value gives a CacheProvider.
     */
    public final int attrCount;
    public final AvatarBuilder builder;

    public ComponentFactory(AvatarBuilder avatarBuilder, int i) {
        this.attrCount = i;
        this.builder = avatarBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.attrCount;
        if (i == 0) {
            AvatarBuilder avatarBuilder = this.builder;
            Context context = avatarBuilder.context;
            ConfigHolder3 configHolder = avatarBuilder.configHolder;
            ColorPalette serviceApi = avatarBuilder.serviceApi;
            // Fetches the message sink from ModeDispatcher2 at each call, not once at
            // construction.
            return new ProviderImpl(context, configHolder, serviceApi, avatarBuilder, ModeDispatcher2.getLazyInstance().getMessageSink(), 1);
        } else if (i == 1) {
            AvatarBuilder avatarBuilder = this.builder;
            Context context = avatarBuilder.context;
            ConfigHolder3 configHolder = avatarBuilder.configHolder;
            ColorPalette serviceApi = avatarBuilder.serviceApi;
            return new ProviderImpl(context, configHolder, serviceApi, avatarBuilder, ModeDispatcher2.getLazyInstance().getMessageSink(), 0);
        } else {
            AvatarBuilder avatarBuilder = this.builder;
            // This branch uses cacheSource instead of serviceApi and takes no message sink; the
            // trailing 8 is passed on unchanged.
            return new CacheProvider(avatarBuilder.context, avatarBuilder.configHolder, avatarBuilder.cacheSource, avatarBuilder, 8);
        }
    }
}
