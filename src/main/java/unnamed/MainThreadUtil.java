package unnamed;

import android.os.Looper;

public abstract class MainThreadUtil {
   /**
    * The id of the main looper's thread, or -1 when the lookup throws.
    */
   public static final long MAIN_THREAD_ID;

   static {
      long id = -1L;
      try {
         id = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         // Keep -1 when the main looper is unavailable.
      }
      MAIN_THREAD_ID = id;
   }
}
