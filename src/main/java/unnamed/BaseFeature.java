package unnamed;

/**
 * What a poll of a pending detection gives: FeatureSingleton.INSTANCE while it still runs,
 * a CompletedFeature once its result is in.
 */
public abstract class BaseFeature {
}
