package unnamed;

/**
 * The camera mode as camera analytics events send it ("camera_mode", "new_mode").
 */
public enum AnalyticsMode {
    PHOTO("photo"),
    VIDEO("video");

    public final String value;

    AnalyticsMode(String value) {
        this.value = value;
    }
}
