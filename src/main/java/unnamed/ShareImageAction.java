/*
 * Function0 whose type picks one action over a shared MutableState: clear the held bitmap, share
 * it to one app or through a generic share, invoke a stored Function0, or wrap a stored Function1.
 * Every share path first saves the bitmap to a cache Uri and does nothing when that yields null.
 * The app-specific paths query the activities that accept an image SEND intent. They pin the
 * intent to the first one whose package contains the target name, and otherwise send an unpinned
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareImageAction implements Function0 {
   public final int type;
   public final androidx.compose.runtime.MutableState state2;

   /**
    * The view model argument is not stored; only state and type are kept.
    */
   public ShareImageAction(ShareImageViewModel viewModel, androidx.compose.runtime.MutableState state, int type) {
      this.type = type;
      this.state2 = state;
   }

   public ShareImageAction(androidx.compose.runtime.MutableState state, int type) {
      this.type = type;
      this.state2 = state;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         // Types 0 and 4 both clear the held bitmap.
         this.state2.setValue((Bitmap)null);
         return Unit.INSTANCE;
      case 1: {
         AppInstance instance = App2.instance;
         Context context = BitmapUtils.appContext;
         Uri uri = ShareImageViewModel.saveBitmapToCache(context, (Bitmap)this.state2.getValue());
         if(uri != null) {
            Context shareContext = BitmapUtils.appContext;
            InitTask callback = new InitTask(22);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/jpeg");
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits results to activities that
            // take default-category intents.
            List<ResolveInfo> activities = shareContext.getPackageManager().queryIntentActivities(intent, 65536);
            Iterator<ResolveInfo> iterator = activities.iterator();
            ResolveInfo info;
            String packageName;

            // The loop stops at the first matching package. For a list of a messaging app followed
            // by com.snapchat.android, it stops on the second entry and pins the intent there. An
            // exhausted list sends a fresh unpinned intent instead.
            do {
               if(!iterator.hasNext()) {
                  Intent fallbackIntent = new Intent("android.intent.action.SEND");
                  fallbackIntent.putExtra("android.intent.extra.STREAM", uri);
                  fallbackIntent.setType("image/jpeg");
                  AppHelper.startActivitySafely(shareContext, fallbackIntent, callback);
                  return Unit.INSTANCE;
               }

               info = iterator.next();
               packageName = info.activityInfo.packageName;
            } while(!StringUtils.contains(packageName, "com.snapchat.android", false));

            intent.setPackage(info.activityInfo.packageName);
            AppHelper.startActivitySafely(shareContext, intent, callback);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         AppInstance instance = App2.instance;
         Context context = BitmapUtils.appContext;
         Uri uri = ShareImageViewModel.saveBitmapToCache(context, (Bitmap)this.state2.getValue());
         if(uri != null) {
            Context shareContext = BitmapUtils.appContext;
            // Same flow as the Snapchat case, but with callback code 24 and the Instagram package
            // as the target.
            InitTask callback = new InitTask(24);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/jpeg");
            List<ResolveInfo> activities = shareContext.getPackageManager().queryIntentActivities(intent, 65536);
            Iterator<ResolveInfo> iterator = activities.iterator();
            ResolveInfo info;
            String packageName;

            do {
               if(!iterator.hasNext()) {
                  Intent fallbackIntent = new Intent("android.intent.action.SEND");
                  fallbackIntent.putExtra("android.intent.extra.STREAM", uri);
                  fallbackIntent.setType("image/*");
                  AppHelper.startActivitySafely(shareContext, fallbackIntent, callback);
                  return Unit.INSTANCE;
               }

               info = iterator.next();
               packageName = info.activityInfo.packageName;
            } while(!StringUtils.contains(packageName, "com.instagram.android", false));

            intent.setPackage(info.activityInfo.packageName);
            AppHelper.startActivitySafely(shareContext, intent, callback);
         }
         return Unit.INSTANCE;
      }
      case 3: {
         AppInstance instance = App2.instance;
         Context context = BitmapUtils.appContext;
         Uri uri = ShareImageViewModel.saveBitmapToCache(context, (Bitmap)this.state2.getValue());
         if(uri != null) {
            // Type 3 skips the activity query and hands the Uri to AppHelper.shareImage.
            AppHelper.shareImage(BitmapUtils.appContext, uri);
         }
         return Unit.INSTANCE;
      }
      case 4:
         this.state2.setValue((Bitmap)null);
         return Unit.INSTANCE;
      case 5:
         // Type 5 expects the state to hold a Function0 and returns its result.
         return ((Function0)this.state2.getValue()).invoke();
      default:
         // Any other type wraps the stored Function1 in a new ComposeSupplier.
         return new ComposeSupplier((Function1)this.state2.getValue());
      }
   }
}
