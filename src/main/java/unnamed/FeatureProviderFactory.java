/*
 * Keeps a configuration, a feature list, static effects and settings, and each create call builds
 * a new FeatureProvider from them plus the given boolean.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FeatureProviderFactory extends EffectFactoryBase {
    public final ImageClassifier config;
    public final List items;
    public final StaticEffects lookup;
    public final TimestampHolder2 settings;

    public FeatureProviderFactory(ImageClassifier dirConfig, List features, StaticEffects staticEffects, TimestampHolder2 effectsSettings) {
        // A null feature list fails here with NullPointerException.
        features.getClass();
        this.config = dirConfig;
        this.items = features;
        this.lookup = staticEffects;
        this.settings = effectsSettings;
    }

    @Override
    public final BatchWriter create(Context context, boolean z) {
        // The context is only null-checked and is not passed on to the provider.
        context.getClass();
        return new FeatureProvider(z, this.config, this.items, this.lookup, this.settings);
    }
}
