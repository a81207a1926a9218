package unnamed;

import androidx.media3.common.util.Util;

public final class SimpleId {
   public static final String ZERO;
   public final String value;

   static {
      // Reading the field makes sure Util is initialized first.
      String info = Util.DEVICE_DEBUG_INFO;
      ZERO = Integer.toString(0, 36);
   }

   public SimpleId(String value) {
      this.value = value;
   }
}
