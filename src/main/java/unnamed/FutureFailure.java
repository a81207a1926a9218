/*
 * Wraps a failure Throwable and rejects null at construction. Loading the class builds one
 * instance around a FailureException.
 */
package unnamed;

import java.util.Objects;

public final class FutureFailure {

  public final Throwable failure;

  public FutureFailure(Throwable th) {
    boolean debugEnabled = FutureFlags.DEBUG;
    Objects.requireNonNull(th);

    failure = th;
  }

  static {
    FailureException fe = new FailureException("Failure occurred while trying to finish a future.", 0);

    FutureFailure test = new FutureFailure(fe);
  }

}
