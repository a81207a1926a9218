package unnamed;

import org.json.JSONArray;

/**
 * The app settings fetched for one application id (ConfigStore hands them out), the parts the
 * event filters read. A null array or string means the settings carried none.
 */
public final class RemoteConfig {
    public String toolConfig;
    public JSONArray bannedParams;
    public JSONArray parameterRules;
    public JSONArray blockedEvents;
}
