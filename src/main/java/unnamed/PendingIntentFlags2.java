package unnamed;

import android.os.Build;

/**
 * Collection of {@link android.app.PendingIntent} related flags used to control the behavior of the
 * pending intent.
 */
public abstract class PendingIntentFlags2 {
  /**
   * Value that should be used for {@code
   * PendingIntent.FLAG_MUTABLE} which was introduced at API level 31 and is zero (no-op) for older
   * APIs.
   */
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
