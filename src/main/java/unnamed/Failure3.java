/*
 * Wraps a non-null Throwable as a failure value; FAILURE is one shared instance carrying a
 * CodedException2 with code 0.
 */
package unnamed;

public final class Failure3 {
  public final Throwable exception;

  public Failure3(Throwable th) {
    // Throws NullPointerException for a null Throwable.
    th.getClass();
    this.exception = th;
  }

  public static final Failure3 FAILURE = new Failure3(new CodedException2("Failure occurred while trying to finish a future.", 0));
}
