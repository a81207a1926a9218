package unnamed;

import org.json.JSONArray;

/**
 * The app settings fetched for one application id (ConfigStore hands them out), the parts the
 * event filters read. A null array or string means the settings carried none.
 */
public final class RemoteConfig {
    // Implicitly logged events are sent along with the others.
    public boolean enabled;
    // Restrictive data rules as JSON text, keyed by event name.
    public String configJson;
    public String toolConfig;
    public JSONArray bannedParams;
    public JSONArray parameterRules;
    public JSONArray loggerSettings;
    public JSONArray blockedEvents;
}
