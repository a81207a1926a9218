/*
 * Loads bitmaps from a source string whose scheme picks the path. With no scheme or host, the
 * string is a local file path. The res scheme names a drawable resource, http and https fill
 * device placeholders into the URL, and file or content go straight through as a Uri. Glide loads
 * are awaited synchronously, and each caught failure is recorded to Crashlytics and returned as
 * null. A separate helper saves a bitmap through BeautificationLib.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

import java.io.File;
import java.util.Locale;

public abstract class ImageLoaders {
    public static final Drawable loadDrawableResource(final Context context, final String name) {
        try {
            final Resources resources = context.getResources();
            final Resources lookupResources = context.getResources();
            final Locale us = Locale.US;
            // The name is normalised before lookup. It is lower-cased in the US locale, spaces
            // become underscores, and it is then passed through StringUtils2.replace with "." and
            // "". For example, "Sky Blue" becomes "sky_blue" before that last step.
            final String lowerCase = name.toLowerCase(us);
            lowerCase.getClass();
            final String replace = lowerCase.replace(' ', '_');
            replace.getClass();
            final int identifier = lookupResources.getIdentifier(StringUtils2.replace(replace, ".", ""), "drawable", context.getPackageName());
            final Resources.Theme theme = context.getTheme();
            // An unknown name gives identifier 0, and getDrawable then throws
            // Resources.NotFoundException, which the catch turns into null.
            return resources.getDrawable(identifier, theme);
        }
        catch (Exception exception) {
            return null;
        }
    }

    public static final Bitmap loadBitmap(final Context context, final String src, final boolean fallbackOnError) {
        src.getClass();
        final Uri original = Uri.parse(src);
        final String scheme = original.getScheme();
        final String host = original.getHost();
        // A plain path such as /sdcard/a.jpg has neither a scheme nor a host, so it is wrapped as
        // a file Uri.
        if (scheme == null || host == null) {
            try {
                final RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(Uri.fromFile(new File(src)));
                // get() blocks the calling thread until Glide finishes. fallbackOnError only
                // chooses between caching on disk (ALL) and no disk cache (NONE), and the memory
                // cache is skipped.
                return (Bitmap)request.diskCacheStrategy(fallbackOnError ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE).skipMemoryCache(true).submit().get();
            }
            catch (Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                return null;
            }
        }
        final Locale us = Locale.US;
        // The scheme is lower-cased so that HTTP and http take the same branch. Any scheme not
        // listed returns null.
        final String lowerScheme = scheme.toLowerCase(us);
        switch (lowerScheme) {
            case "res": {
                // For res sources the host part of the URI is the drawable name.
                final Drawable drawable = loadDrawableResource(context, host);
                if (drawable != null) {
                    // The bitmap is drawn at the drawable's intrinsic width and height.
                    return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                }
                return null;
            }
            case "https":
            case "http": {
                final boolean tablet = context.getResources().getBoolean(BoolResourceIds.is_tablet);
                String deviceType = tablet ? "tablet" : null;
                if (deviceType == null) {
                    deviceType = "phone";
                }
                final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                final Integer fixedScale = tablet ? Integer.valueOf(3) : null;
                // Tablets always use scale 3. Phones use densityDpi / 160 rounded up and clamped
                // to 1..3. For example, 420 dpi gives 2.625 and so 3, 240 dpi gives 2, 120 dpi
                // gives 1, and 640 dpi gives 4, which is clamped to 3.
                final int scale = fixedScale != null ? fixedScale.intValue() : kotlin.ranges.RangesKt.coerceIn((int)(float)Math.ceil(densityDpi / 160.0f), 1, 3);
                // Both placeholders are filled into the source string. On a 240 dpi phone,
                // {device_type} becomes phone and {scale} becomes 2.
                final String url = StringUtils2.replace(StringUtils2.replace(src, "{device_type}", deviceType), "{scale}", String.valueOf(scale));
                try {
                    final RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
                    // Unlike the local-file branches, network loads leave the memory cache
                    // enabled.
                    return (Bitmap)request.diskCacheStrategy(fallbackOnError ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE).submit().get();
                }
                catch (Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    return null;
                }
            }
            case "file":
            case "content": {
                try {
                    final RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(Uri.parse(src));
                    return (Bitmap)request.diskCacheStrategy(fallbackOnError ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE).skipMemoryCache(true).submit().get();
                }
                catch (Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    public static final void saveBitmap(final Bitmap bitmap, final String destination) {
        destination.getClass();
        new File(destination);
        try {
            // Exceptions are recorded and swallowed, so the method returns normally whether or not
            // the save succeeded.
            BeautificationLib.saveBitmap(bitmap, destination);
        }
        catch (Exception it) {
            FirebaseCrashlytics.getInstance().recordException(it);
        }
    }
}
