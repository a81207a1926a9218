package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * What a paywall screen is opened with: the "options" argument BaseSubscriptionFragment2 reads and
 * hands to SubscriptionPresenter. source and placement go into the paywall's analytics events, id
 * into its error events, config is the products request, openGallery sends the user to the gallery
 * on close, pulseEnabled pulses the buy button. Equal by value, so the presenter can tell the
 * defaults apart.
 */
public final class SubscriptionParams implements Serializable {
    /** Used when the screen is opened without options. */
    public static final SubscriptionParams DEFAULT = new SubscriptionParams(null, null, new ProductConfig(), null, false, false);

    public final String source;
    public final String placement;
    public final ProductConfig config;
    public final String id;
    public final boolean openGallery;
    public final boolean pulseEnabled;

    public SubscriptionParams(String source, String placement, ProductConfig config, String id, boolean openGallery, boolean pulseEnabled) {
        this.source = source;
        this.placement = placement;
        this.config = config;
        this.id = id;
        this.openGallery = openGallery;
        this.pulseEnabled = pulseEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionParams)) {
            return false;
        }
        SubscriptionParams params = (SubscriptionParams) other;
        return Objects.equals(source, params.source) && Objects.equals(placement, params.placement)
                && Objects.equals(config, params.config) && Objects.equals(id, params.id)
                && openGallery == params.openGallery && pulseEnabled == params.pulseEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, placement, config, id, openGallery, pulseEnabled);
    }
}
