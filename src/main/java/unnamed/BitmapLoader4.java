/*
 * Turns a string source into a Bitmap, either from the app's drawables looked up by name or, in
 * the Glide methods, by a blocking load of a file, content, resource or web address.
 * loadBitmapFromUri only handles "res" URIs and bare names, both resolved through
 * loadResourceBitmap. loadBitmapWithGlide and loadBitmapWithGlideRaw branch on the lowercased URI
 * scheme and treat a string with no scheme or no host as a local file path. The two differ only
 * for http(s): the first fills the "{device_type}" and "{scale}" placeholders and uses no disk
 * cache, while the raw one loads the string unchanged with automatic disk caching. Glide calls
 * wait on submit().get(), so the calling thread blocks until decoding ends, and failures end in
 * null, most of them also recorded to Crashlytics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.Locale;

public abstract class BitmapLoader4 {
  /**
   * The name goes through PermissionCompat.toResourceKey and is looked up as a drawable in the
   * app's own package; a name with no match resolves to id 0, and the result is then null rather
   * than a thrown error.
   */
  public static final Bitmap loadResourceBitmap(Context context, String name) {
    try {
      Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(PermissionCompat.toResourceKey(name), "drawable", context.getPackageName()));
      return decoded;
    }
    catch (Exception e) {
      return null;
    }
  }

  /**
   * Unlike loadResourceBitmap this goes through Resources.getDrawable, so vector and other
   * non-bitmap drawables load too; an unknown name gives id 0, whose NotFoundException is caught
   * and returns null.
   */
  public static final Drawable loadResourceDrawable(Context context, String name) {
    try {
      Resources resources = context.getResources();
      Drawable drawable = resources.getDrawable(context.getResources().getIdentifier(PermissionCompat.toResourceKey(name), "drawable", context.getPackageName()), context.getTheme());
      return drawable;
    }
    catch (Exception e) {
      return null;
    }
  }

  public static final Bitmap loadBitmapFromUri(Context context, String source) {
    // Throws NullPointerException on a null source before any parsing.
    source.getClass();
    Uri uri = Uri.parse(source);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (scheme != null && host != null) {
      Locale locale = Locale.US;
      String lowerCase = scheme.toLowerCase(locale);
      lowerCase.getClass();
      if (lowerCase.equals("res")) {
        Bitmap loadResourceBitmap = loadResourceBitmap(context, host);
        return loadResourceBitmap;
      }
      return null;
    }
    else {
      // loadResourceBitmap already catches every Exception, so only Errors can reach this handler.
      try {
        Bitmap loadResourceBitmap2 = loadResourceBitmap(context, source);
        return loadResourceBitmap2;
      }
      catch (Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
        return null;
      }
    }
  }

  /**
   * Blocks until Glide finishes; the http(s) branch reads resources and display metrics outside
   * any try, so failures there propagate to the caller.
   */
  public static final Bitmap loadBitmapWithGlide(Context context, String source) {
    source.getClass();
    context.getClass();
    Uri uriParsed = Uri.parse(source);
    String scheme = uriParsed.getScheme();
    String host = uriParsed.getHost();
    // Every request in this method skips the disk cache; only the file-path and file/content
    // requests also take IMMEDIATE priority and skip the memory cache, so each call decodes
    // afresh.
    Priority priority = Priority.IMMEDIATE;
    DiskCacheStrategy cacheMode = DiskCacheStrategy.NONE;
    // With no scheme or host the string is a filesystem path: "/sdcard/a.png" becomes a file URI.
    // A failure is recorded and falls through to the final return null.
    if (scheme == null || host == null) {
      Bitmap result = null;
      try {
        Uri uriFromFile = Uri.fromFile(new File(source));
        result = (Bitmap) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
            .load(uriFromFile).diskCacheStrategy(cacheMode)).skipMemoryCache(true)).priority(priority)).submit().get();
        return result;
      } catch (Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
      }
    } else {
      Locale locale = Locale.US;
      String scheme_lowcase = Appender.toLowerCase(locale, scheme, locale);
      // A scheme matching no case, such as "ftp", leaves the switch and reaches the final return
      // null.
      switch(scheme_lowcase) {
        case "content":
        case "file":
          try {
            Uri uriParsed2 = Uri.parse(source);
            Bitmap result2 = (Bitmap) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
                .load(uriParsed2).diskCacheStrategy(cacheMode)).skipMemoryCache(true)).priority(priority)).submit().get();
            return result2;
          } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
          }
        case "res":
          Drawable drawable = loadResourceDrawable(context, host);
          if (drawable != null) {
            try {
              Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
              return bitmap;
            } catch (Exception e) {
              return null;
            }
          } else {
            return null;
          }
        case "http":
        case "https":
          // Fill the URL template with the device type and a density scale of 1..3 (tablets always use 3)
          boolean isTabletDevice = context.getResources().getBoolean(BoolResourceIds.is_tablet);
          String string = isTabletDevice ? "tablet" : null;
          String deviceType = string == null ? "phone" : string;

          int device_dpi = context.getResources().getDisplayMetrics().densityDpi;
          // The scale is densityDpi divided by 160, rounded up and clamped to 1..3: 120 dpi gives
          // 0.75 so 1, 240 gives 1.5 so 2, 420 gives 2.625 so 3, and 640 gives 4 clamped to 3.
          float scaleCoeffFloat = (float) Math.ceil(device_dpi / 160.0F);
          Integer num = isTabletDevice ? 3 : null;
          int scale = (num != null) ? num.intValue() : kotlin.ranges.RangesKt.coerceIn((int) scaleCoeffFloat, 1, 3);
          // Both placeholders are replaced in turn: on a 240 dpi phone
          // "a/{device_type}/b_{scale}.png" becomes "a/phone/b_2.png".
          String scaled = StringUtils.replace(source, "{device_type}", deviceType);
          String final_url = StringUtils.replace(scaled, "{scale}", String.valueOf(scale));
          try {
            // Unlike the local branches this request keeps the memory cache and default priority,
            // so a repeated URL can be served from memory.
            Bitmap result3 = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
                .load(final_url).diskCacheStrategy(cacheMode)).submit().get();
            return result3;
          } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
          }
      }
    }
    return null;
  }

  /**
   * Same flow as loadBitmapWithGlide for paths, file, content and res sources; only the http(s)
   * branch differs.
   */
  public static final Bitmap loadBitmapWithGlideRaw(Context context, String source) {
    source.getClass();
    context.getClass();
    Uri uriParsed = Uri.parse(source);
    uriParsed.getClass();
    String scheme = uriParsed.getScheme();
    String host = uriParsed.getHost();
    Priority priority = Priority.IMMEDIATE;
    DiskCacheStrategy cacheMode = DiskCacheStrategy.NONE;
    // Used only by the http(s) branch, so web images may be cached on disk while local sources
    // never are.
    DiskCacheStrategy alternateCacheMode = DiskCacheStrategy.AUTOMATIC;
    if (scheme == null || host == null) {
      Bitmap result = null;
      try {
        Uri uriFromFile = Uri.fromFile(new File(source));
        result = (Bitmap) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
            .load(uriFromFile).diskCacheStrategy(cacheMode)).skipMemoryCache(true)).priority(priority)).submit().get();
        return result;
      } catch (Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
      }
    } else {
      Locale locale = Locale.US;
      String scheme_lowcase = Appender.toLowerCase(locale, scheme, locale);
      switch(scheme_lowcase) {
        case "content":
        case "file":
          try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            Uri uriParsed2 = Uri.parse(source);
            Bitmap result2 = (Bitmap) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) request
                .load(uriParsed2).diskCacheStrategy(cacheMode)).skipMemoryCache(true)).priority(priority)).submit().get();
            return result2;
          } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
          }
        case "res":
          Drawable drawable = loadResourceDrawable(context, host);
          if (drawable != null) {
            try {
              Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
              return bitmap;
            } catch (Exception e) {
              return null;
            }
          } else {
            return null;
          }
        case "http":
        case "https":
          // The URL is loaded verbatim, so any "{device_type}" or "{scale}" placeholder is sent
          // unreplaced.
          try {
            Bitmap result3 = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap()
                .load(source).diskCacheStrategy(alternateCacheMode)).submit().get();
            return result3;
          } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
            return null;
          }
      }
    }
    return null;
  }
}
