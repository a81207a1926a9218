/*
 * Reports CDN request outcomes. onLog and onMessage handle one failed or one successful request:
 * each tracks an event through analytics(), splits the URL into host and path for a
 * journey-tracker event, and writes a level-4 AppLogger line. onError and onStart each log a
 * single journey event for the result of all attempts, and onError also writes a log line.
 */
package unnamed;

import android.net.Uri;

public final class CdnRequestListener implements LoggingListener {
   public final AnalyticsEvents handler;

   public CdnRequestListener(AnalyticsEvents handler) {
      this.handler = handler;
   }

   @Override
   public final void onError(Exception error) {
      AnalyticsTracker2 analytics = this.handler.getJourneyTracker();
      String message = error.getMessage();
      // The placeholder is used only for the analytics event; the log text below reads
      // error.getMessage() again and can still get null.
      if (message == null) {
         message = "Unknown error";
      }

      analytics.log(new AllAttemptsFailedEvent("cdn_request_all_attempts_failed", false, MapFactory.mapOf(new kotlin.Pair("error", message)), false, 24));
      String text = CommonUtils.concat("All CDN request attempts failed: ", error.getMessage());
      AppLogger.logger.log(4, text);
   }

   @Override
   public final void onLog(int code, String url, String detail, String message) {
      AnalyticsEvents handler = this.handler;
      // This check sits outside the try below, so anything it throws reaches the caller instead of
      // being swallowed.
      ViewAndTextUtils.requireNonNullStrings(url, detail, message);

      // Any exception from tracking, URL parsing or logging is dropped, so a reporting failure
      // never reaches the code that made the request.
      try {
         handler.analytics().track(new RequestFailedEvent(url, detail, message));
         Uri uri = Uri.parse(url);
         String host = uri.getHost();
         // A URL with no host, such as a bare relative path, gets "unknown", so the event and the
         // log line always have text.
         if (host == null) {
            host = "unknown";
         }

         String path = uri.getPath();
         if (path == null) {
            path = "unknown";
         }

         // The error category for the event is derived from detail and message by
         // ErrorCodes.classify.
         handler.getJourneyTracker().log(new TrackingEvent2(host, path, code, ErrorCodes.classify(detail, message)));
         StringBuilder builder = new StringBuilder();
         builder.append("CdnRequestFailed: ");
         builder.append(host);
         builder.append(" ");
         builder.append(path);
         builder.append(" ");
         builder.append(code);
         builder.append(" ");
         builder.append(message);
         String text = builder.toString();
         // Unlike onError, this path calls init before it uses the shared logger; onMessage does
         // the same.
         AppLogger.init();
         AppLogger.logger.log(4, text);
      } catch (Exception ignored) {
      }

   }

   @Override
   public final void onMessage(int code, String url) {
      AnalyticsEvents handler = this.handler;

      try {
         // Mirrors onLog for a successful request, with the same fallback to "unknown" and the
         // same silent catch.
         handler.analytics().track(new RequestSucceededEvent(url));
         Uri uri = Uri.parse(url);
         String host = uri.getHost();
         if (host == null) {
            host = "unknown";
         }

         String path = uri.getPath();
         if (path == null) {
            path = "unknown";
         }

         handler.getJourneyTracker().log(new AnalyticsEvent7(host, code, 5, path));
         StringBuilder builder = new StringBuilder();
         builder.append("CdnRequestSucceeded: ");
         builder.append(host);
         builder.append(" ");
         builder.append(path);
         builder.append(" ");
         builder.append(code);
         String text = builder.toString();
         AppLogger.init();
         AppLogger.logger.log(4, text);
      } catch (Exception ignored) {
      }

   }

   @Override
   public final void onStart() {
      // Success after the attempts is logged as one named event with no parameters.
      this.handler.getJourneyTracker().log(new TrackingEvent2("cdn_request_all_attempts_success", false, null, false, 28));
   }
}
