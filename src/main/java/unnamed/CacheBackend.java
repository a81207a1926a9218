package unnamed;

/**
 * Names under which the refresh token is kept and sent, and the logger used for its encryption.
 */
public interface CacheBackend {
    String getTokenKey();

    String getRefreshGrantType();

    ErrorLogger getEncryptionKey();
}
