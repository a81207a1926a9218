package unnamed;

import java.util.Map;

/**
 * The answer to the push permission prompt ("v1_push_prompt"). AnalyticsTracker2 adds the current
 * instrument to it.
 */
public final class PushPromptEvent extends AnalyticsEvent6 {
    public PushPromptEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
