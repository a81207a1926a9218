package unnamed;

/**
 * A registered attest key: its id and the seconds it has left.
 */
public final class RegistrationSuccess extends RegistrationResult {
    public final String keyId;
    public final long expiresInSeconds;

    public RegistrationSuccess(String keyId, long expiresInSeconds) {
        this.keyId = keyId;
        this.expiresInSeconds = expiresInSeconds;
    }
}
