/*
 * Builds a ProtoBuilder from an ErrorCause by handing the cause to the superclass.
 */
package unnamed;

public final class CauseWrapperException extends ProtoBuilder {
   public CauseWrapperException(ErrorCause cause) {
      super(cause);
   }
}
