/*
 * IOException whose three constructors each store an integer error code and pass any message and
 * cause to IOException.
 */
package unnamed;

import java.io.IOException;

/** An {@link IOException} carrying an associated error code. */
public class ErrorCodeIOException extends IOException {

  /** The error code. */
  public final int errorCode;

  public ErrorCodeIOException(int errorCode) {
    super();
    this.errorCode = errorCode;
  }

  public ErrorCodeIOException(int errorCode, Exception cause) {
    super(cause);
    this.errorCode = errorCode;
  }

  /**
   * This constructor takes the code last, unlike the other two, which take it first.
   */
  public ErrorCodeIOException(String message,
                              Exception cause,
                              int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
