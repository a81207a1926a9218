/*
 * Reads this app's version code from the package manager on first use and caches it. The value -1
 * means not read yet.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionCache {
   public static final FetchListener LOGGER = new FetchListener("PackageStateCache", 3);
   public final Context context;
   /**
    * Stays -1 if the lookup fails, so the next call tries the lookup again.
    */
   public int versionCode = -1;

   public AppVersionCache(Context context) {
      this.context = context;
   }

   /**
    * Synchronized so that concurrent first calls do not both query the package manager.
    */
   public final synchronized int getVersionCode() {
      if (this.versionCode == -1) {
         try {
            String packageName = this.context.getPackageName();
            PackageManager packageManager = this.context.getPackageManager();
            this.versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
         } catch (PackageManager.NameNotFoundException e) {
            LOGGER.log("The current version of the app could not be retrieved");
         }
      }

      return this.versionCode;
   }
}
