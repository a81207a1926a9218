package unnamed;

import java.util.Map;

public final class ConfigOptions extends AnalyticsEvent6 {
    /**
     * Hands every argument unchanged to AnalyticsEvent6 and keeps no state of its own.
     */
    public ConfigOptions(
            String eventName,
            boolean type,
            Map params,
            boolean deferred,
            int anInt
    ) {
        super(eventName, type, params, deferred, anInt);
    }
}
