/*
 * Loads bitmaps through Glide, a local lookup or app drawables, and saves bitmaps as JPEG files
 * under the app's files directory. loadBitmap$default fills in defaults from a bit mask, picks a
 * path by the kind of TransformSpec, and delivers the result to a callback, either directly or
 * through a LoadCallback. saveBitmap either launches a coroutine on this scope, whose context is
 * the dispatcher held by dispatcherHolder, or writes at once through saveToFile. Failures in the
 * drawable and file paths reach the callback as null and are recorded with Crashlytics.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.graphics.drawable.DrawableKt;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class BitmapLoader2 implements CoroutineScope {
   public final SwitchFunction cache;
   public final Context context;
   public final ResourceHolder3 dispatcherHolder;
   public final Lazy diskCacheLazy;
   public final BodySkinPreviewCallback fetcher;
   public final Lazy memoryCacheLazy;

   /**
    * A null context or dispatcherHolder fails at once with a NullPointerException from getClass;
    * cache and fetcher are not checked. Both lazies are set up here, but their values are created
    * only on first access.
    */
   public BitmapLoader2(Context context, ResourceHolder3 dispatcherHolder, SwitchFunction cache, BodySkinPreviewCallback fetcher) {
      context.getClass();
      dispatcherHolder.getClass();
      this.context = context;
      this.dispatcherHolder = dispatcherHolder;
      this.cache = cache;
      this.fetcher = fetcher;
      this.diskCacheLazy = LazyFactory.lazy(new ViewAction2(16));
      this.memoryCacheLazy = LazyFactory.lazy(new TaskDispatcher3(17, this));
   }

   /**
    * Only RGB_565 maps to Glide's 16-bit format; every other config asks Glide for ARGB_8888.
    */
   public static DecodeFormat preferenceFor(Bitmap.Config config) {
      switch(config) {
         case RGB_565:
            return DecodeFormat.PREFER_RGB_565;
         default:
            return DecodeFormat.PREFER_ARGB_8888;
      }
   }

   /**
    * Each set bit in mask replaces one argument with its default. Bit 2 uses EmptyByteSource as
    * the spec, bit 4 uses ARGB_8888, bit 8 forces memoryFlag to true so the memory cache is
    * skipped, and bit 16 sets callbackFlag to false; when bit 16 is clear the flag is true. For
    * example, mask 6 loads with the default spec and ARGB_8888, keeps the given memoryFlag, and
    * leaves callbackFlag true.
    */
   public static void loadBitmap$default(BitmapLoader2 loader, String path, TransformSpec spec, Bitmap.Config config, boolean memoryFlag, Function1 callback, int mask) {
      TransformSpec transform;
      if ((mask & 2) != 0) {
         transform = EmptyByteSource.INSTANCE;
      } else {
         transform = spec;
      }

      Bitmap.Config bitmapConfig;
      if ((mask & 4) != 0) {
         bitmapConfig = Bitmap.Config.ARGB_8888;
      } else {
         bitmapConfig = config;
      }

      if ((mask & 8) != 0) {
         memoryFlag = true;
      }

      boolean callbackFlag;
      if ((mask & 16) != 0) {
         callbackFlag = false;
      } else {
         callbackFlag = true;
      }

      Context context = loader.context;
      path.getClass();
      // path and the resolved config must be non-null; a null one fails here with
      // NullPointerException before any loading starts.
      bitmapConfig.getClass();
      boolean isDefaultSpec = transform instanceof EmptyByteSource;
      DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
      Priority priority = Priority.IMMEDIATE;
      // With the default spec, paths starting with "http" (which includes https) go straight to
      // Glide. Other paths are first looked up through fetcher, and a hit goes to the callback on
      // the calling thread without using Glide.
      if (isDefaultSpec) {
         if (StringUtils.startsWith(path, "http", false)) {
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().format(preferenceFor(bitmapConfig)).load(path).skipMemoryCache(memoryFlag).diskCacheStrategy(strategy).disallowHardwareConfig().priority(priority);
            request.into(new LoadCallback(callbackFlag, loader, callback, 2));
            return;
         }

         Bitmap cached = (Bitmap)loader.fetcher.invoke(path);
         if (cached == null) {
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().format(preferenceFor(bitmapConfig)).load(path).skipMemoryCache(memoryFlag).diskCacheStrategy(strategy).priority(priority).disallowHardwareConfig();
            request.into(new LoadCallback(callbackFlag, loader, callback, 3));
            return;
         }

         callback.invoke(cached);
         return;
      }

      // A ResizeSpec asks Glide for width by height with AT_LEAST downsampling, so decoding keeps
      // the image at least as large as the requested size rather than shrinking it to fit inside.
      if (transform instanceof ResizeSpec) {
         ResizeSpec resize = (ResizeSpec)transform;
         int width = resize.width;
         int height = resize.height;
         com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().format(preferenceFor(bitmapConfig)).load(path).skipMemoryCache(memoryFlag).diskCacheStrategy(strategy).override(width, height).downsample(DownsampleStrategy.AT_LEAST).priority(priority).disallowHardwareConfig();
         request.into(new LoadCallback(callbackFlag, loader, callback, 1));
         return;
      }

      if (transform instanceof DimensionPair) {
         DimensionPair dimensions = (DimensionPair)transform;
         int width = dimensions.width;
         int height = dimensions.height;
         Uri uri;
         if (StringUtils.startsWith(path, "/", false)) {
            uri = Uri.parse("file://".concat(path));
         } else {
            uri = Uri.parse(path);
         }

         String scheme = uri.getScheme();
         String host = uri.getHost();
         // Both scheme and host must be present for either of the loads below to run.
         if (scheme != null && host != null) {
            // Lowercasing with Locale.US makes "RES" match too and keeps the result independent of
            // the device locale.
            Locale locale = Locale.US;
            locale.getClass();
            String lowerScheme = scheme.toLowerCase(locale);
            lowerScheme.getClass();
            // "res" URIs name a drawable of this app by its host part.
            if (lowerScheme.equals("res")) {
               try {
                  Resources resources = context.getResources();
                  // The host is turned into a resource key and looked up as a drawable in this
                  // app's package. An identifier of 0 makes getDrawable throw, which ends in the
                  // catch below and a null callback.
                  int identifier = context.getResources().getIdentifier(PermissionCompat.toResourceKey(host), "drawable", context.getPackageName());
                  Resources.Theme theme = context.getTheme();
                  Drawable drawable = resources.getDrawable(identifier, theme);
                  callback.invoke(drawable != null ? DrawableKt.toBitmap(drawable, width, height, null) : null);
                  return;
               } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
                  callback.invoke(null);
                  return;
               }
            }

            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().format(preferenceFor(bitmapConfig)).load(path).skipMemoryCache(memoryFlag).diskCacheStrategy(strategy).override(width, height).disallowHardwareConfig().priority(priority);
            request.into(new LoadCallback(callbackFlag, loader, callback, 0));
         }

         return;
      }

      ErrorReporter.noWhenBranchMatched();
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      CoroutineDispatcher config = this.dispatcherHolder.config;
      return config.plus(config);
   }

   /**
    * NoBinding saves in a coroutine with an empty folder and no payload. A nullable BindingValue
    * saves in a coroutine with its fileName and payload. A non-nullable BindingValue is written at
    * once, on the calling thread, by saveToFile.
    */
   public final void saveBitmap(Bitmap bitmap, String name, BindingBase target, Function1 callback) {
      bitmap.getClass();
      target.getClass();
      if (target.equals(NoBinding.INSTANCE)) {
         CoroutineLauncher2.launch(this, null, null, new PreviewLoadContinuation2(this, bitmap, "", null, name, callback, null), 3);
      } else if (target instanceof BindingValue) {
         if (target.nullable) {
            String fileName = ((BindingValue)target).fileName;
            FilterAsset payload = target.payload;
            CoroutineLauncher2.launch(this, null, null, new PreviewLoadContinuation2(this, bitmap, fileName, payload, name, callback, null), 3);
         } else {
            this.saveToFile(bitmap, ((BindingValue)target).fileName, name, callback);
         }
      } else {
         ErrorReporter.noWhenBranchMatched();
      }

   }

   /**
    * Writes to <filesDir>/<folder>/<name>.jpg and creates missing directories; for folder "masks"
    * and name "a" the file is <filesDir>/masks/a.jpg. The bitmap and the target file are handed to
    * cache, and the callback then gets the file's Uri. If the directory cannot be created, or
    * cache throws an Exception, the callback gets null. Any other Throwable is rethrown unchanged.
    */
   public final void saveToFile(Bitmap bitmap, String folder, String name, Function1 callback) {
      String fileName = name.concat(".jpg");
      File directory = new File(ViewAndTextUtils.concatStrings(this.context.getFilesDir().toString(), "/", folder));
      if (!directory.exists() ? directory.mkdirs() : true) {
         File file = new File(directory, fileName);
         try {
            this.cache.invoke(bitmap, file);
            callback.invoke(Uri.fromFile(file));
            return;
         } catch (Exception e) {
            callback.invoke(null);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
         } catch (Throwable e) {
            throw e;
         }
      }

      callback.invoke(null);
   }
}
