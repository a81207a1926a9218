package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags3 {
   // Mutable pending-intent flag on API 31+, no extra flag before that
   public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
