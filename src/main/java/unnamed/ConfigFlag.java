package unnamed;

/**
 * Several roles merged under one name.
 * A Performance config flag: a subclass names its device-cache key (getTitle) and its metadata or
 * remote-config key (getSubtitle); a key it does not name is null.
 * A measurement flag made by FlagRegistry: its name and the value get() answers.
 */
public class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag() {
        this(null, null);
    }

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public final Object get() {
        return this.defaultValue;
    }
}
