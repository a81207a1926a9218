/*
 * Config flag whose getSubtitle returns a fixed key string.
 */
package unnamed;

public final class PerfCollectionDeactivated extends ConfigFlag {
    public static PerfCollectionDeactivated instance;

    @Override
    public final String getSubtitle() {
        return "firebase_performance_collection_deactivated";
    }
}
