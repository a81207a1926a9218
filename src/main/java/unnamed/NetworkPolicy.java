package unnamed;

/**
 * Which networks a download may use (EffectTransformer.networkTypeFromCode): GLOBAL_OFF turns
 * networking off, ALL allows any network.
 */
public enum NetworkPolicy {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED;
}
