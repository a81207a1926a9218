/*
 * Exception for a connection outcome that carries a resolution.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
  public final ConnectionOutcome connectionResult;

  public ResolvableConnectionException(ConnectionOutcome connectionResult) {
    boolean hasResolution;
    // hasResolution needs a nonzero status and a non-null resolution; a zero status fails the
    // check even when a resolution is present.
    if (connectionResult.statusCode != 0 && connectionResult.resolution != null) {
      hasResolution = true;
    } else {
      hasResolution = false;
    }

    NullChecks.checkArgument(hasResolution, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
    this.connectionResult = connectionResult;
  }
}
