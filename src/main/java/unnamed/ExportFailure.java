/*
 * Lists the ways an export can end without success. Each constant carries a fixed lowercase string
 * in message.
 */
package unnamed;

public enum ExportFailure {
   PERMISSION_DENIED("permission_denied"),
   STORAGE_FULL("storage_full"),
   EXPORT_ERROR("export_error"),
   ENCODING_FAILED("encoding_failed"),
   UNKNOWN("unknown"),
   PAYWALL("paywall"),
   CANCELLED("cancelled");

   public final String message;

   private ExportFailure(String message) {
      this.message = message;
   }

}
