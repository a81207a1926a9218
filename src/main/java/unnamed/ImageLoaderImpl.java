/*
 * Immutable holder for an image loader's options: the application context, a default config, three
 * lazy handles and a component registry. It provides value-style equals, hashCode and toString.
 * Two fixed parts, a shared factory constant and a null logger, appear in hashCode and toString
 * but never in equals.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

public final class ImageLoaderImpl {
    public final Context application;
    public final ImageLoaderConfig defaults;
    public final LazyValue mainCoroutineContextLazy;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;
    public final ListHolder3 componentRegistry;

    public ImageLoaderImpl(Context application, ImageLoaderConfig defaults, LazyValue mainCoroutineContextLazy,
                           LazyValue memoryCacheLazy, LazyValue diskCacheLazy,
                           ListHolder3 componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without any field checks.
        if (this != other) {
            if (other instanceof ImageLoaderImpl) {
                ImageLoaderImpl options = (ImageLoaderImpl) other;
                // The context is compared through Objects2.equal and defaults through equals, but
                // the three lazies and the registry only by reference. Equal-looking holders built
                // from different lazy objects therefore compare unequal.
                if (!Objects2.equal(this.application, options.application) || !this.defaults.equals(options.defaults) || this.mainCoroutineContextLazy != options.mainCoroutineContextLazy || this.memoryCacheLazy != options.memoryCacheLazy || this.diskCacheLazy != options.diskCacheLazy
                        || this.componentRegistry != options.componentRegistry) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on application directly, so a null context makes this throw
        // NullPointerException, even though equals can compare such holders.
        int result = this.application.hashCode();
        result = 31 * result + this.defaults.hashCode();
        result = 31 * result + this.mainCoroutineContextLazy.hashCode();
        result = 31 * result + this.memoryCacheLazy.hashCode();
        result = 31 * result + this.diskCacheLazy.hashCode();
        // FeatureFactory.TORCH_FACTORY is the same for every instance, so this step shifts all
        // hashes alike and distinguishes none.
        result = 31 * result + FeatureFactory.TORCH_FACTORY.hashCode();
        result = 31 * result + this.componentRegistry.hashCode();
        // The logger is always null and adds nothing but the final factor
        return 31 * result;
    }

    @Override
    public final String toString() {
        // Labelled Options; prints the fixed factory under eventListenerFactory and a literal null
        // logger.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + FeatureFactory.TORCH_FACTORY + ", componentRegistry=" + this.componentRegistry + ", logger=" + null + ')';
    }
}
