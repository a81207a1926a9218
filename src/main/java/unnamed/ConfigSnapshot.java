/*
 * Freezes a Config into typed final fields. The constructor casts each loosely typed Config field
 * to its declared type, so a value of the wrong type throws ClassCastException at construction.
 * Null fields stay null. DEFAULT is built once, on first access, through the Kotlin lazy delegate.
 */
package unnamed;

public final class ConfigSnapshot {
    /** The snapshot of an empty Config: every field null. */
    public static final kotlin.Lazy DEFAULT = kotlin.LazyKt.lazy(() -> new ConfigSnapshot(new Config()));

    /** The mutable Config the snapshot reads; fields are set one by one and may stay null. */
    public static final class Config {
        public Object name, description, url, imageUrl, status, label, enabled, visible, locked, priority, count;
    }

    public final String name;

    public final String description;

    public final String url;

    public final String imageUrl;

    public final com.google.common.collect.ImmutableList status;

    public final String label;

    public final Boolean enabled;

    public final Boolean visible;

    public final Boolean locked;

    public final Integer priority;

    public final Integer count;

    /**
     * Fields are read by reference, not copied; status must already hold a Guava ImmutableList or
     * the cast fails.
     */
    public ConfigSnapshot(Config config) {
        this.name = (String) config.name;
        this.description = (String) config.description;
        this.url = (String) config.url;
        this.imageUrl = (String) config.imageUrl;
        this.status = (com.google.common.collect.ImmutableList) config.status;
        this.label = (String) config.label;
        this.enabled = (Boolean) config.enabled;
        this.visible = (Boolean) config.visible;
        this.locked = (Boolean) config.locked;
        this.priority = (Integer) config.priority;
        this.count = (Integer) config.count;
    }
}
