package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The editor components' builder of the paywall preview a tool lays over its list
 * (EditorComponents.getSelectionTracker): a SubscriptionView for the picked filter, told apart by
 * the params its callers pass ("filter", "ai_art", "dostonBanners").
 */
public interface PreviewFactory {
    SubscriptionView create(Context context, Map<String, ?> params);
}
