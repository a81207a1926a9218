/*
 * A single shared BaseFeature instance, created when the class loads.
 */
package unnamed;

public final class FeatureSingleton extends BaseFeature {
    public static final FeatureSingleton INSTANCE = new FeatureSingleton();
}
