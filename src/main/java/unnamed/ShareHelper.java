/*
 * Opens links and starts share intents using the stored context. Each launch queries the package
 * manager for the intent and always adds FLAG_ACTIVITY_NEW_TASK, which a non-Activity context
 * needs. It adds the read-URI grant only when the query matched nothing. The Facebook, Instagram
 * and Snapchat shares pin the intent to the first matching activity whose package name contains
 * the app's package. Otherwise they fall back to an unpinned SEND, and both go through
 * startActivitySafely, which runs an InitTask on failure. openUrl, shareMedia and shareApp catch
 * ActivityNotFoundException and SecurityException and do nothing. openLinkAsync hands its work to
 * a GlobalScope coroutine launch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

public final class ShareHelper {
    public final Context context;
    /**
     * prefsStore is only null-checked and not kept. These getClass calls, and the ones below,
     * throw NullPointerException on a null argument.
     */
    public ShareHelper(Context context, PrefsStore prefsStore) {
        context.getClass();
        prefsStore.getClass();
        this.context = context;
    }

    public static void openLinkAsync(ShareHelper shareHelper, String url) {
        // InitTask 27 goes with the url into openPdfBlock. The block is launched with GlobalScope,
        // which is not bound to any lifecycle.
        InitTask task = new InitTask(27);
        shareHelper.getClass();
        Function2 block = ShareDownloadsKt.openPdfBlock(url, shareHelper, task);
        CoroutineLauncher2.launch(GlobalScope.INSTANCE, null, null, block, 3);
    }

    public static void openUrl(ShareHelper shareHelper, String url) {
        shareHelper.getClass();
        // Uri.parse does not validate, so a malformed url only shows up as a failed start, which
        // the catch below swallows.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Context context = shareHelper.context;
        try {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            activities.getClass();
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, 1 is FLAG_GRANT_READ_URI_PERMISSION
            if (activities.isEmpty()) {
                intent.addFlags(268435456);
                intent.addFlags(1);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException | SecurityException e) {
        }
    }

    public static void shareMedia(ShareHelper shareHelper, Uri uri, boolean isImage) {
        shareHelper.getClass();
        uri.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        String type = isImage ? "image/*" : null;
        if (type == null) {
            type = "video/*";
        }
        intent.setType(type);
        Context context = shareHelper.context;
        try {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            activities.getClass();
            if (activities.isEmpty()) {
                intent.addFlags(268435456);
                intent.addFlags(1);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException | SecurityException e) {
        }
    }

    public static void shareApp(ShareHelper shareHelper) {
        shareHelper.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Context context = shareHelper.context;
        // The subject is the app name, and the text is this app's store link from getPlayStoreUri.
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(StringResourceIds.app_name));
        intent.putExtra("android.intent.extra.TEXT", shareHelper.getPlayStoreUri().toString());
        intent.setType("text/plain");
        try {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            activities.getClass();
            if (activities.isEmpty()) {
                intent.addFlags(268435456);
                intent.addFlags(1);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException | SecurityException e) {
        }
    }

    public static void shareToFacebook(ShareHelper shareHelper, Uri uri, boolean isImage) {
        InitTask task = new InitTask(26);
        Context context = shareHelper.context;
        uri.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The pinned intent uses image/jpeg for images and video/mp4 for video.
        String type = isImage ? "image/jpeg" : null;
        if (type == null) {
            type = "video/mp4";
        }
        intent.setType(type);
        // 65536 is MATCH_DEFAULT_ONLY
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
        activities.getClass();
        // The first resolved activity whose package contains com.facebook.katana wins. The intent
        // is pinned to that package and the method returns without the fallback.
        for (ResolveInfo info : activities) {
            String pkg = info.activityInfo.packageName;
            pkg.getClass();
            if (StringUtils.contains(pkg, "com.facebook.katana", false)) {
                intent.setPackage(info.activityInfo.packageName);
                startActivitySafely(context, intent, task);
                return;
            }
        }
        Intent fallback = new Intent("android.intent.action.SEND");
        fallback.putExtra("android.intent.extra.STREAM", uri);
        String fallbackType = isImage ? "image/*" : null;
        if (fallbackType == null) {
            fallbackType = "video/mp4";
        }
        fallback.setType(fallbackType);
        // The boolean result is not used. InitTask 26 runs only if this start fails.
        startActivitySafely(context, fallback, task);
    }

    public static void shareToInstagram(ShareHelper shareHelper, Uri uri, boolean isImage) {
        InitTask task = new InitTask(29);
        Context context = shareHelper.context;
        uri.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        String type = isImage ? "image/jpeg" : null;
        if (type == null) {
            type = "video/mp4";
        }
        intent.setType(type);
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
        activities.getClass();
        for (ResolveInfo info : activities) {
            String pkg = info.activityInfo.packageName;
            pkg.getClass();
            // Same pattern as the Facebook share, matching com.instagram.android and using
            // InitTask 29 on failure.
            if (StringUtils.contains(pkg, "com.instagram.android", false)) {
                intent.setPackage(info.activityInfo.packageName);
                startActivitySafely(context, intent, task);
                return;
            }
        }
        Intent fallback = new Intent("android.intent.action.SEND");
        fallback.putExtra("android.intent.extra.STREAM", uri);
        String fallbackType = isImage ? "image/*" : null;
        if (fallbackType == null) {
            fallbackType = "video/mp4";
        }
        fallback.setType(fallbackType);
        startActivitySafely(context, fallback, task);
    }

    public static void shareToSnapchat(ShareHelper shareHelper, Uri uri, boolean isImage) {
        InitTask task = new InitTask(23);
        Context context = shareHelper.context;
        uri.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        String type = isImage ? "image/jpeg" : null;
        if (type == null) {
            type = "video/*";
        }
        intent.setType(type);
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
        activities.getClass();
        for (ResolveInfo info : activities) {
            String pkg = info.activityInfo.packageName;
            pkg.getClass();
            // Matches com.snapchat.android, and InitTask 23 runs if either start fails.
            if (StringUtils.contains(pkg, "com.snapchat.android", false)) {
                intent.setPackage(info.activityInfo.packageName);
                startActivitySafely(context, intent, task);
                return;
            }
        }
        Intent fallback = new Intent("android.intent.action.SEND");
        fallback.putExtra("android.intent.extra.STREAM", uri);
        String fallbackType = isImage ? "image/*" : null;
        if (fallbackType == null) {
            fallbackType = "video/*";
        }
        fallback.setType(fallbackType);
        startActivitySafely(context, fallback, task);
    }

    /**
     * Returns true once startActivity returns. When no activity handles the intent or the start is
     * refused, it calls onFail and returns false. Other exceptions propagate.
     */
    public static boolean startActivitySafely(Context context, Intent intent, Function0 onFail) {
        boolean result;
        try {
            // This query passes flags 0, unlike the 65536 lookup in the callers, so it can also
            // match non-default activities.
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            activities.getClass();
            if (activities.isEmpty()) {
                intent.addFlags(268435456);
                intent.addFlags(1);
                context.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
            result = true;
        } catch (ActivityNotFoundException | SecurityException e) {
            onFail.invoke();
            result = false;
        }
        return result;
    }

    public final Uri getPlayStoreUri() {
        // The id is this app's own package name, so the link points at its own store listing.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        uri.getClass();
        return uri;
    }
}
