/*
 * Forwards errors raised by the underlying task to EmptyMarker.reportError, but only while the
 * host's options are set; an exception without a message is reported with a fixed fallback text.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;

public final class LoggingErrorListener implements ErrorListener {
  public final SegmenterHolder host;

  public LoggingErrorListener(SegmenterHolder segmenterBase) {
    this.host = segmenterBase;
  }

  @Override
  public final void onError(RuntimeException e) {
    e.getClass();
    if (host.options != null) {
      String str = "An unknown error has occurred";
      String message = e.getMessage();
      if (message != null) {
        str = message;
      }
      EmptyMarker.reportError(0, str);
    }
  }
}
