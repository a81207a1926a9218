package unnamed;

import kotlin.Lazy;

/**
 * The filter feature (BitmapUtils.adFactory), built on the FilterComponents that App registers
 * with ServiceLocator2. Its trackers log through the components' analytics and pass screen changes
 * to their tracker.
 */
public final class FilterFeature {
    public final FilterComponents components;
    public final Lazy dalroRiaTracker$delegate;
    public final Lazy filterTracker$delegate = LazyFactory.create(new ServiceFactory5(20));

    public FilterFeature(FilterComponents components) {
        this.components = components;
        this.dalroRiaTracker$delegate = LazyFactory.create(() -> new DalroRiaEventTracker(components.getPreferences(), components.getAnalytics()));
    }

    public static FilterFeature getInstance() {
        return BitmapUtils.getAdFactory();
    }
}
