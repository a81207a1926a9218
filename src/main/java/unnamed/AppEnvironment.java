package unnamed;

/**
 * The build the app runs as (ToolCatalog and VideoToolsProvider hide some tools on the "titan"
 * variant). Nothing in this tree (manifest, resources, package, BuildConfig) names a product flavor,
 * so the variant is the plain build's: "", what BuildConfig.FLAVOR holds in a build without flavors.
 */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public final BuildInfo buildInfo = new BuildInfo("");

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static final class BuildInfo {
        private final String variant;

        public BuildInfo(String variant) {
            this.variant = variant;
        }

        public String getVariant() {
            return this.variant;
        }
    }
}
