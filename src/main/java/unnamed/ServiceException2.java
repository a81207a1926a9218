/*
 * Final ServiceException subclass whose three constructors pass the message, the cause, or both
 * straight to the superclass.
 */
package unnamed;

public final class ServiceException2 extends ServiceException {

   private static final long serialVersionUID = 1L;

   public ServiceException2(String message) {
      super(message);
   }

   public ServiceException2(String message, Throwable cause) {
      super(message, cause);
   }

   public ServiceException2(Throwable cause) {
      super(cause);
   }
}
