/*
 * An ErrorInfo subtype that passes its message and type unchanged to the parent.
 */
package unnamed;

public final class ValueError extends ErrorInfo {

  public ValueError(String message, int type) {
    super(message, type);
  }
}
