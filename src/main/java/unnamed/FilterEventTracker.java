package unnamed;

/**
 * The filter feature's event tracker (ServiceFactory5 kind 20, held by FilterFeature). Nothing
 * calls members on it.
 */
public final class FilterEventTracker {
}
