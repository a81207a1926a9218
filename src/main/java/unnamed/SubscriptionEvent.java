package unnamed;

import java.util.Map;

/** A paywall or subscription event; the tracker sends these only over a validated connection. */
public class SubscriptionEvent extends AnalyticsEvent6 {
    public SubscriptionEvent(String eventName, Map properties) {
        super(eventName, false, properties, false, 24);
    }
}
