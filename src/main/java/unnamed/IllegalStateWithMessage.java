package unnamed;

/**
 * An {@link IllegalStateException} that reports the message it was created with.
 */
public final class IllegalStateWithMessage extends IllegalStateException {
  public final String message;

  public IllegalStateWithMessage(String message) {
    this.message = message;
  }

  /**
   * The superclass holds no message, so this returns the stored field.
   */
  @Override
  public final String getMessage() {
    return message;
  }
}
