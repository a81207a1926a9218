package unnamed;

import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * Callback of the feed's subscription widget when its container is tapped.
 */
public interface SubscriptionWidgetListener {
    void onSubscriptionClicked(FeedFeature.Subscription subscription);
}
