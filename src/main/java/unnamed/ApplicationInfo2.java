/*
 * Value object pairing an app id with an AndroidAppInfo; device model, OS version, a fixed SDK
 * version string and the log environment are not stored but read from Build or constants at each
 * use. The constructor only validates those values, and equals, hashCode and toString consult
 * Build and the constants afresh.
 */
package unnamed;

import android.os.Build;

public final class ApplicationInfo2 {
   public final String appId;
   public final AndroidAppInfo androidAppInfo;

   public ApplicationInfo2(String appId, AndroidAppInfo androidAppInfo) {
      String model = Build.MODEL;
      String osVersion = Build.VERSION.RELEASE;
      // Construction fails if the id or either Build value is null; model and OS version are
      // checked but not kept.
      ViewAndTextUtils.requireNonNullStrings(appId, model, osVersion);
      this.appId = appId;
      this.androidAppInfo = androidAppInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApplicationInfo2) {
            ApplicationInfo2 that = (ApplicationInfo2)other;
            // Each Build comparison reads the same static field on both sides, so in practice
            // equality rests on appId and androidAppInfo.
            if (Objects2.areEqual(this.appId, that.appId) && Objects2.areEqual(Build.MODEL, Build.MODEL) && Objects2.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && this.androidAppInfo.equals(that.androidAppInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 48517566 is the hash code of the session SDK version "3.0.7"
      return this.androidAppInfo.hashCode() + ((mi6.LOG_ENVIRONMENT_PROD.hashCode() + TypeRegistry.hashCombine(((this.appId.hashCode() * 31 + Build.MODEL.hashCode()) * 31 + 48517566) * 31, 31, Build.VERSION.RELEASE)) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApplicationInfo(appId=");
      builder.append(this.appId);
      builder.append(", deviceModel=");
      builder.append(Build.MODEL);
      builder.append(", sessionSdkVersion=3.0.7, osVersion=");
      builder.append(Build.VERSION.RELEASE);
      builder.append(", logEnvironment=");
      builder.append(mi6.LOG_ENVIRONMENT_PROD);
      builder.append(", androidAppInfo=");
      builder.append(this.androidAppInfo);
      builder.append(")");
      return builder.toString();
   }
}
