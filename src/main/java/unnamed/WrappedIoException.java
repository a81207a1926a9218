/*
 * Passes a code, an IOException cause and a message unchanged to CodedIoException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends CodedIoException {
   public WrappedIoException(int code, IOException cause, String message) {
      super(code, cause, message);
   }
}
