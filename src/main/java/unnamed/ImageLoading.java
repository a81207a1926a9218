/*
 * Turns an image source string into a Bitmap, or shows it in an ImageView, choosing the route by
 * the URI's scheme. A res source names a drawable resource. File and content sources go through
 * ElreLioLib with Glide as a fallback. Http and https sources have device placeholders filled in
 * and go through Glide. A string with no scheme or host is read as a plain file path. Both loaders
 * share loadResourceDrawable, and for local sources the same useCache rule: true means
 * DiskCacheStrategy.ALL and false means NONE. Failures are recorded with Crashlytics and end in
 * null or an untouched view, never in an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.elrelio.ElreLioLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

import kotlin.ranges.RangesKt;

public abstract class ImageLoading {

    /**
     * Looks the name up as a drawable in the app's own package, after mapping it with
     * PermissionCompat.toResourceKey. An unknown name gives identifier 0, which getDrawable
     * rejects with an exception; that and any other exception become null.
     */
    public static final Drawable loadResourceDrawable(final Context context, final String resourceId) {
        try {
            Resources resources = context.getResources();
            int identifier = context.getResources().getIdentifier(PermissionCompat.toResourceKey(resourceId), "drawable", context.getPackageName());
            Resources.Theme theme = context.getTheme();
            return resources.getDrawable(identifier, theme);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Blocks the calling thread while ElreLioLib or Glide work, since Glide's future is awaited
     * with get. Returns null for unknown schemes, missing resources or any failure. File and
     * plain-path results larger than the side limit are scaled down; http results are not.
     */
    public static final Bitmap loadBitmap(final Context context, final String source, final boolean useCache) {
        Bitmap loadBitmapFromFile;
        String uri = source;
        // Fails fast with NullPointerException on a null source or context, before any parsing.
        source.getClass();
        context.getClass();
        Uri parse = Uri.parse(uri);
        String scheme = parse.getScheme();
        Bitmap loadBitmap = null;
        String host = parse.getHost();
        DiskCacheStrategy glideRequestOptions = DiskCacheStrategy.NONE;
        DiskCacheStrategy sGlideRequestOptions = DiskCacheStrategy.ALL;
        // The switch needs both a scheme and a host; for example "/storage/a.jpg" has neither and
        // falls through to the plain-path code at the end.
        if (scheme != null && host != null) {
            Locale US = Locale.US;
            // Locale.US keeps the lowercasing independent of the device language, so "HTTPS"
            // matches "https".
            String lowerCase = scheme.toLowerCase(US);
            switch (lowerCase) {
                case "res":
                    Drawable loadResourceDrawable = loadResourceDrawable(context, host);
                    if (loadResourceDrawable != null) {
                        // The bitmap is drawn at the drawable's intrinsic width and height.
                        return androidx.core.graphics.drawable.DrawableKt.toBitmap(loadResourceDrawable, loadResourceDrawable.getIntrinsicWidth(), loadResourceDrawable.getIntrinsicHeight(), null);
                    }
                    return null;
                case "file":
                case "content":
                    try {
                        // Paths that are not absolute are copied into a private file first
                        if (!StringUtils.startsWith(source, "/", false)) {
                            File filesDir = context.getFilesDir();
                            StringBuilder append = new StringBuilder().append("processed-");
                            // A random name keeps concurrent calls from writing to the same copy.
                            UUID randomUUID = UUID.randomUUID();
                            File file = new File(filesDir, append.append(randomUUID).toString());
                            // From here uri names the copy, which ElreLioLib reads. The Glide
                            // fallback still loads the original source.
                            uri = file.getAbsolutePath();
                            // The ContentResolver opens both content and file URIs. If it returns
                            // null nothing is copied, and ElreLioLib is handed a path with no file
                            // behind it.
                            InputStream openInputStream = context.getContentResolver().openInputStream(Uri.parse(source));
                            if (openInputStream != null) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(new File(uri));
                                    try {
                                        kotlin.io.ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                                    } catch (Throwable th) {
                                        ResourceUtils2.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    fileOutputStream.close();
                                } finally {
                                    openInputStream.close();
                                }
                            }
                        }
                        Bitmap libBitmap = ElreLioLib.INSTANCE.loadBitmap(uri, Bitmap.Config.ARGB_8888);
                        if (libBitmap == null) {
                            try {
                                // Glide is asked for the original source, not the copy, and get
                                // waits for the load to finish.
                                loadBitmapFromFile = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(source).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).submit().get();
                            } catch (Throwable th) {
                                FirebaseCrashlytics.getInstance().recordException(th);
                                // Glide failed and libBitmap is null here, so the result is null.
                                loadBitmapFromFile = libBitmap;
                            }
                        } else {
                            loadBitmapFromFile = libBitmap;
                        }
                        // A limit of -1 means the default of 4128 pixels; any other value is used
                        // as is, since the min of a value with itself is that value. With -1, a
                        // 5000x3000 bitmap exceeds 4128 in width and is passed to
                        // BitmapUtils.scaleDown with 4128.
                        final int maxImageSide = IdHolder.unsetValue;
                        int min = maxImageSide == -1 ? 4128 : Math.min(maxImageSide, maxImageSide);
                        if (loadBitmapFromFile != null && (loadBitmapFromFile.getWidth() > min || loadBitmapFromFile.getHeight() > min)) {
                            return BitmapUtils.scaleDown(loadBitmapFromFile, min);
                        }
                        loadBitmap = loadBitmapFromFile;
                        return loadBitmap;
                    } catch (Throwable th) {
                        FirebaseCrashlytics.getInstance().recordException(th);
                        return loadBitmap;
                    } finally {
                        // The private copy is only read by ElreLioLib above.
                        if (!uri.equals(source)) {
                            new File(uri).delete();
                        }
                    }
                case "http":
                case "https":
                    // The is_tablet boolean resource picks "tablet" or "phone" as the device type.
                    final boolean isTablet = context.getResources().getBoolean(BoolResourceIds.is_tablet);
                    String deviceType = isTablet ? "tablet" : null;
                    if (deviceType == null) {
                        deviceType = "phone";
                    }
                    final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                    Integer tabletScale;
                    if (isTablet) {
                        tabletScale = 3;
                    }
                    else {
                        tabletScale = null;
                    }
                    int scale;
                    // Tablets always use scale 3. Other devices use ceil(densityDpi / 160) clamped
                    // to 1..3: 240 dpi gives 2, 420 gives 3, 120 gives 1, and 640 gives 4, clamped
                    // to 3.
                    if (tabletScale != null) {
                        scale = tabletScale;
                    }
                    else {
                        scale = RangesKt.coerceIn((int) (float) Math.ceil(densityDpi / 160.0f), 1, 3);
                    }
                    // Fills the {device_type} and {scale} placeholders, so
                    // "a/{device_type}/{scale}.png" on a 240 dpi phone becomes "a/phone/2.png".
                    final String q = StringUtils.replace(StringUtils.replace(source, "{device_type}", deviceType), "{scale}", String.valueOf(scale));
                    try {
                        // The download is waited for and returned at full size, without the side
                        // limit used for files.
                        return (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(q).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).submit().get();
                    }
                    catch (Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        return null;
                    }
                // Any other scheme, such as ftp, returns null without recording anything.
                default:
                    return null;
            }
        }
        // Without a scheme or host, the source itself is the path: no copy is made and nothing is
        // deleted afterwards.
        try {
            loadBitmap = ElreLioLib.INSTANCE.loadBitmap(uri, Bitmap.Config.ARGB_8888);
            if (loadBitmap == null) {
                try {
                    loadBitmap = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(source).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).submit().get();
                } catch (Throwable th) {
                    // The Glide failure is recorded and loadBitmap stays null, so null is
                    // returned.
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
            }
            // Same side limit and default as in the file branch.
            final int maxImageSide = IdHolder.unsetValue;
            int maxSide = maxImageSide == -1 ? 4128 : Math.min(maxImageSide, maxImageSide);
            if (loadBitmap != null && (loadBitmap.getWidth() > maxSide || loadBitmap.getHeight() > maxSide)) {
                return BitmapUtils.scaleDown(loadBitmap, maxSide);
            }
            return loadBitmap;
        } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
        }
    }

    /**
     * Starts an asynchronous load into imageView, using the same scheme routing as loadBitmap. A
     * non-null n is passed to Glide as the placeholder and also turns off animation and
     * transformation. With null, the image cross-fades in over the system short animation time.
     * For local sources useCache sets the disk strategy and, inverted, skipMemoryCache.
     */
    public static final void loadIntoView(final ImageView imageView, final String source, final Integer n, final boolean useCache) {
        source.getClass();
        final Uri parse = Uri.parse(source);
        final String scheme = parse.getScheme();
        final String host = parse.getHost();
        final DiskCacheStrategy glideRequestOptions = DiskCacheStrategy.NONE;
        final DiskCacheStrategy sGlideRequestOptions = DiskCacheStrategy.ALL;
        if (scheme != null && host != null) {
            final Locale us = Locale.US;
            final String lowerCase = scheme.toLowerCase(us);
            switch (lowerCase) {
                case "res": {
                    final Context context = imageView.getContext();
                    context.getClass();
                    final Drawable loadResourceDrawable = loadResourceDrawable(context, host);
                    // Resources are set synchronously; a missing one leaves the view unchanged.
                    if (loadResourceDrawable != null) {
                        imageView.setImageDrawable(loadResourceDrawable);
                        return;
                    }
                    return;
                }
                case "file":
                case "content":
                    try {
                        RequestBuilder<Drawable> request;
                        // skipMemoryCache gets true ^ useCache, which is the negation, so turning
                        // the cache off also bypasses Glide's memory cache.
                        if (n != null) {
                            request = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.parse(source)).placeholder(n)).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).skipMemoryCache(true ^ useCache)).dontAnimate()).dontTransform();
                        }
                        else {
                            request = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.parse(source)).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).skipMemoryCache(true ^ useCache)).transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime)));
                        }
                        // into returns at once, so load failures that happen later go through
                        // Glide and never reach the catch below.
                        request.into(imageView);
                        return;
                    }
                    catch (Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        return;
                    }
                case "http":
                case "https":
                    // Device type and scale are worked out exactly as in loadBitmap.
                    final boolean isTablet = imageView.getContext().getResources().getBoolean(BoolResourceIds.is_tablet);
                    Object o;
                    if (isTablet) {
                        o = "tablet";
                    }
                    else {
                        o = null;
                    }
                    if (o == null) {
                        o = "phone";
                    }
                    final int densityDpi = imageView.getContext().getResources().getDisplayMetrics().densityDpi;
                    Integer tabletScale;
                    if (isTablet) {
                        tabletScale = 3;
                    }
                    else {
                        tabletScale = null;
                    }
                    int scale;
                    if (tabletScale != null) {
                        scale = tabletScale;
                    }
                    else {
                        scale = RangesKt.coerceIn((int) (float) Math.ceil(densityDpi / 160.0f), 1, 3);
                    }
                    final String q = StringUtils.replace(StringUtils.replace(source, "{device_type}", (String) o), "{scale}", String.valueOf(scale));
                    // Remote images ignore useCache: disk caching is always AUTOMATIC and the
                    // memory cache stays on.
                    final DiskCacheStrategy sGlideThumbnailRequestOptions = DiskCacheStrategy.AUTOMATIC;
                    try {
                        if (n != null) {
                            ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(q).placeholder(n)).diskCacheStrategy(sGlideThumbnailRequestOptions)).dontAnimate()).dontTransform()).into(imageView);
                            return;
                        }
                        ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(q).diskCacheStrategy(sGlideThumbnailRequestOptions)).transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime))).into(imageView);
                        return;
                    }
                    catch (Throwable t) {
                        FirebaseCrashlytics.getInstance().recordException(t);
                        return;
                    }
                default:
                    return;
            }
        }
        // A plain path is wrapped with Uri.fromFile, so "/data/a.jpg" loads as a file URI.
        try {
            RequestBuilder<Drawable> request;
            if (n != null) {
                request = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.fromFile(new File(source))).placeholder(n)).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).skipMemoryCache(true ^ useCache)).dontAnimate()).dontTransform();
            }
            else {
                request = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.fromFile(new File(source))).diskCacheStrategy(useCache ? sGlideRequestOptions : glideRequestOptions)).skipMemoryCache(true ^ useCache)).transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime)));
            }
            request.into(imageView);
        }
        catch (Throwable t) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    /**
     * Hands the bitmap and path to ElreLioLib.saveBitmap. An Exception is recorded with
     * Crashlytics and not rethrown, so callers cannot tell that saving failed.
     */
    public static final void saveBitmap(final Bitmap bitmap, final String s) {
        bitmap.getClass();
        s.getClass();
        new File(s);
        try {
            ElreLioLib.saveBitmap(bitmap, s);
        }
        catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
