package unnamed;

import java.util.Map;

/** The event PushAnalyticsTracker sends for an answer to the push permission prompt (push_prompt). */
public final class PushPromptEvent extends AnalyticsEvent6 {
    public PushPromptEvent(String eventName, boolean important, Map properties, boolean flag, int defaultsMask) {
        super(eventName, important, properties, flag, defaultsMask);
    }
}
