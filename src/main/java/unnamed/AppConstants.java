package unnamed;

public abstract class AppConstants {

    public static final Descriptor defaultConfig;

    static {
        PurchaseLogger logger = PurchaseLogger.INSTANCE;
        defaultConfig = new Descriptor(210148896, logger, false);
    }
}
