/*
 * Pairs an AppUtils instance with a Looper. DEFAULT builds one from AppUtils(7) and the main
 * looper when the class loads.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
   public static final MainLooperHolder DEFAULT = new MainLooperHolder(new AppUtils(7), Looper.getMainLooper());
   public final AppUtils dispatcher;
   public final Looper mainLooper;

   public MainLooperHolder(AppUtils dispatcher, Looper mainLooper) {
      this.dispatcher = dispatcher;
      this.mainLooper = mainLooper;
   }
}
