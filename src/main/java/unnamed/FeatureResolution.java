package unnamed;

/**
 * The outcome of resolving a camera feature group (DispatchHolder.resolveFeatureGroup): a
 * SupportedFeature with the group that fits, or a value telling why none does.
 */
public interface FeatureResolution {
}
