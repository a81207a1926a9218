/*
 * A coroutine exception handler whose behaviour is chosen by a mode number fixed at construction.
 * Most modes send the exception to Firebase Crashlytics. Modes 2 and 3 write a message to
 * AppLogger at level 4 instead, mode 8 drops the exception, and a mode outside 0 to 9 matches no
 * case, so nothing happens.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.CoroutineContext;

public final class CrashlyticsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

  /**
   * Modes 0, 1, 4 to 7 and 9 record to Crashlytics; 2 and 3 log; 8 and any unlisted value ignore
   * the exception.
   */
  public final int mode;

  public CrashlyticsExceptionHandler(kotlin.coroutines.CoroutineContext.Key key, int mode) {
    super(key);
    this.mode = mode;
  }

  private final void onIgnoredError(Throwable exception, CoroutineContext ignored) {}

  private final void onIgnoredErrorAlt(Throwable exception, CoroutineContext ignored) {}

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    switch (mode) {
      case 0:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      case 1:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      case 2:
        // getMessage may be null, and string concatenation then appends the text "null".
        String message = "[Attest] background registration failed: " + exception.getMessage();
        AppLogger.a.p(4, message);
        break;
      case 3:
        message = "[Attest] background attestation failed: " + exception.getMessage();
        AppLogger.a.p(4, message);
        break;
      case 4:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      case 5:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      case 6:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      case 7:
        FirebaseCrashlytics.getInstance().recordException(exception);
        break;
      // Mode 8 swallows the exception without recording or logging it.
      case 8:
        return;
      case 9:
        FirebaseCrashlytics.getInstance().recordException(exception);
        return;
    }
  }
}
