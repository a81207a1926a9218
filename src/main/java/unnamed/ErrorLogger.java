package unnamed;

/**
 * What CacheBackend.getEncryptionKey hands out for the refresh token's encryption. ModeDispatcher2
 * gives none, and nothing calls members on it.
 */
public interface ErrorLogger {
}
