package unnamed;

/**
 * Loading this class also initializes ColorUtils2, through the static block below.
 */
public abstract class AppConfig {

    public static final ConfigDefault DEFAULT_CONFIG = ConfigDefault.INSTANCE;

    static {
        // Reading the field makes sure ColorUtils2 is initialized.
        int ignored = ColorUtils2.INIT_FLAG;
    }
}
