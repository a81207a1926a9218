/*
 * Builds the feed screen. apply puts fromOnboarding into a Bundle and passes it, with the
 * FeedFragment class name, to ScreenFactories.create.
 */
package unnamed;

import android.os.Bundle;

/**
 * The home feed (GradientGallery). fromOnboarding tells the feed it follows the onboarding.
 */
public final class GradientGalleryScreenFactory implements Mapper3 {
    public final int mode;
    public final boolean fromOnboarding;

    public GradientGalleryScreenFactory(int mode, boolean fromOnboarding) {
        this.mode = mode;
        this.fromOnboarding = fromOnboarding;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        // The flag travels under the key from_onbo, so whatever reads it must use that exact key.
        bundle.putBoolean("from_onbo", fromOnboarding);
        return ScreenFactories.create(fragmentFactory, "unnamed.FeedFragment", bundle);
    }
}
