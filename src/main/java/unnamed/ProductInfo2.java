package unnamed;

import android.os.Parcelable;

/**
 * Where a paywall was opened from (onboarding, main screen, editor limit, ...); its name goes into
 * the paywall's analytics events. Passed to the paywall as the "subscriptions_source" argument.
 */
public abstract class ProductInfo2 implements Parcelable {
    public final String name;

    public ProductInfo2(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
