package unnamed;

/**
 * Whether a subscriber SDK (performance, crashlytics) collects data, as a session start event
 * reports it: absent from the registry is not installed, otherwise its own setting decides.
 */
public enum CollectionState {
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
