package unnamed;

/**
 * The build the app runs as (ToolCatalog and VideoToolsProvider hide some tools on the "titan"
 * variant). Nothing in this tree (manifest, resources, package, BuildConfig) names a product flavor,
 * so the variant is the plain build's: "", what BuildConfig.FLAVOR holds in a build without flavors.
 */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public final EnvironmentState buildInfo = new EnvironmentState("");

    /** The current state (SaveGifResultAction reads it before describe()). */
    public static final EnvironmentState STATE = INSTANCE.buildInfo;

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /** The environment's description for analytics labels (gif_saved "label"): the build variant. */
    public static String describe() {
        return STATE.getVariant();
    }
}
