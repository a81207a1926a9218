package unnamed;

/**
 * The remote service whose Retrofit proxy InitTask kind 15 builds. No file declares or calls a
 * request on it, so it has no methods.
 */
public interface RemoteApi {
}
