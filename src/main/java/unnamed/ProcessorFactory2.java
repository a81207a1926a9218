/*
 * Builds a new DefaultBatchWriter from the stored config and options on every create call; the
 * enable flag has no effect on the result.
 */
package unnamed;

import android.content.Context;

public final class ProcessorFactory2 implements TextureProvider {

    public final FeatureFactory config;

    public final RenderOptions options;

    public ProcessorFactory2(FeatureFactory config, RenderOptions options) {
        this.config = config;
        this.options = options;
    }

    @Override
    public final BatchWriter create(Context c, boolean enable) {
        return new DefaultBatchWriter(c, config, options);
    }
}
