package unnamed;

/**
 * Both fields reference the existing shared instances; neither is a copy.
 */
public abstract class DefaultSettings {

    public static final cl2 DEFAULT_CONFIG;
    public static final ConfigB DEFAULT_MODE;

    static {
        cl2 defaultConfig = cl2.d;
        DEFAULT_CONFIG = defaultConfig;
        ConfigB config = ConfigB.DEFAULT;
        DEFAULT_MODE = config;
    }
}
