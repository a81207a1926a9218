package unnamed;

import android.os.Bundle;

/**
 * Screen factory chosen by index: 25 the realtime camera (RuntimeVideo), 26 the onboarding with
 * an empty "variant" argument, which leaves the fragment's default variant.
 */
public final class IndexedScreenFactory implements Mapper3 {
    public final int index;

    public IndexedScreenFactory(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object fragmentFactory) {
        Bundle bundle = new Bundle();
        if (index == 25) {
            return ScreenFactories.create(fragmentFactory, "unnamed.CameraFragment", bundle);
        }
        bundle.putString("variant", "");
        return ScreenFactories.create(fragmentFactory, "unnamed.OnboardingFragment", bundle);
    }
}
