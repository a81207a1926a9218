/*
 * Flag descriptor with the key firebase_performance_collection_enabled as its title and isEnabled
 * as its subtitle, plus a static instance slot.
 */
package unnamed;

public final class PerformanceCollectionFlag extends FlagBase {
    public static PerformanceCollectionFlag instance;

    @Override // unnamed.FlagBase
    public final String getTitle() {
        return "firebase_performance_collection_enabled";
    }

    @Override // unnamed.FlagBase
    public final String getSubtitle() {
        return "isEnabled";
    }
}
