package unnamed;

/**
 * The outcome of one attest key registration (AttestManager, KeyRegistrationWaiter): a registered
 * key or a failure with its AttestError.
 */
public abstract sealed class RegistrationResult permits RegistrationSuccess, Failure {
}
