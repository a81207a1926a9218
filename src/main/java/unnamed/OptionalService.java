package unnamed;

/**
 * A service-loaded decoder target of the image loader. The app registers none.
 */
public interface OptionalService {
}
