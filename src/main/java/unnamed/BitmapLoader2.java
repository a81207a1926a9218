package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Loads bitmaps by path and saves them under app storage; coroutines run in the context built from
 * dispatcherHolder.
 */
public final class BitmapLoader2 implements CoroutineScope {
   public final SwitchFunction cache;
   public final Context context;
   public final ResourceHolder3 dispatcherHolder;
   public final Lazy diskCacheLazy;
   public final BodySkinPreviewCallback fetcher;
   public final Lazy memoryCacheLazy;

   public BitmapLoader2(Context context, ResourceHolder3 dispatcherHolder, SwitchFunction cache, BodySkinPreviewCallback fetcher) {
      context.getClass();
      dispatcherHolder.getClass();
      this.context = context;
      this.dispatcherHolder = dispatcherHolder;
      this.cache = cache;
      this.fetcher = fetcher;
      // Both caches are lazy, so neither is built until first used.
      this.diskCacheLazy = LazyFactory.lazy(new ViewAction2(16));
      this.memoryCacheLazy = LazyFactory.lazy(new TaskDispatcher3(17, this));
   }

   /**
    * Only RGB_565 gets its own preference; every other config falls back to ARGB_8888.
    */
   public static BitmapConfigPreference preferenceFor(Bitmap.Config config) {
      switch(config) {
         case RGB_565:
            return BitmapConfigPreference.PREFER_RGB_565;
         default:
            return BitmapConfigPreference.PREFER_ARGB_8888;
      }
   }

   /**
    * Default-argument entry: each mask bit marks an omitted parameter. 2 sets spec to
    * EmptyByteSource, 4 config to ARGB_8888, 8 memoryFlag to true, 16 callbackFlag to false (true
    * otherwise). E.g. mask 6 defaults spec and config but keeps memoryFlag.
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
      // path and config must be non-null once defaults are applied.
      path.getClass();
      bitmapConfig.getClass();
      boolean isDefaultSpec = transform instanceof EmptyByteSource;
      CacheStrategy strategy = CacheStrategy.AUTOMATIC;
      Priority priority = Priority.IMMEDIATE;
      ThreadDispatcher executor = ParamParser.executor;
      if (isDefaultSpec) {
         // Paths starting with http go straight to a request and skip fetcher.
         if (StringUtils.startsWith(path, "http", false)) {
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.a.b(context).c(context).f().o(preferenceFor(bitmapConfig))).c0(path).H(memoryFlag)).i(strategy)).N()).A(priority);
            request.V(new LoadCallback(callbackFlag, loader, callback, 2), null, request, executor);
            return;
         }

         // Other paths try fetcher first; a hit is handed to the callback synchronously, on this
         // thread.
         Bitmap cached = (Bitmap)loader.fetcher.invoke(path);
         if (cached == null) {
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.a.b(context).c(context).f().o(preferenceFor(bitmapConfig))).c0(path).H(memoryFlag)).i(strategy)).A(priority)).N();
            request.V(new LoadCallback(callbackFlag, loader, callback, 3), null, request, executor);
            return;
         }

         callback.invoke(cached);
         return;
      }

      // ResizeSpec requests use DownsampleStrategy.AT_LEAST with the given width and height.
      if (transform instanceof ResizeSpec) {
         ResizeSpec resize = (ResizeSpec)transform;
         int width = resize.width;
         int height = resize.height;
         com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.a.b(context).c(context).f().o(preferenceFor(bitmapConfig))).c0(path).H(memoryFlag)).i(strategy)).x(width, height)).l(DownsampleStrategy.AT_LEAST)).A(priority)).N();
         request.V(new LoadCallback(callbackFlag, loader, callback, 1), null, request, executor);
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
         // A URI with no scheme or no host starts no load, and the callback is not invoked.
         if (scheme != null && host != null) {
            // Locale.US keeps lower-casing independent of the device locale.
            Locale locale = Locale.US;
            locale.getClass();
            String lowerScheme = scheme.toLowerCase(locale);
            lowerScheme.getClass();
            // "res" URIs name a drawable of this app by its host part.
            if (lowerScheme.equals("res")) {
               try {
                  Resources resources = context.getResources();
                  int identifier = context.getResources().getIdentifier(PermissionCompat.toResourceKey(host), "drawable", context.getPackageName());
                  Resources.Theme theme = context.getTheme();
                  ThreadLocal threadLocal = ThreadLocalRegistry.cache;
                  Drawable drawable = resources.getDrawable(identifier, theme);
                  callback.invoke(drawable != null ? BitmapUtils2.toBitmap(drawable, width, height, 4) : null);
                  return;
               } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
                  callback.invoke(null);
                  return;
               }
            }

            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.a.b(context).c(context).f().o(preferenceFor(bitmapConfig))).c0(path).H(memoryFlag)).i(strategy)).x(width, height)).N()).A(priority);
            request.V(new LoadCallback(callbackFlag, loader, callback, 0), null, request, executor);
         }

         return;
      }

      // Reached only for a TransformSpec of another type.
      ErrorReporter.noWhenBranchMatched();
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      CoroutineDispatcher config = this.dispatcherHolder.config;
      return CommonUtils.createDispatcherContext(config, config);
   }

   public final void saveBitmap(Bitmap bitmap, String name, BindingBase target, Function1 callback) {
      bitmap.getClass();
      target.getClass();
      // NoBinding saves in a coroutine; a BindingValue saves in a coroutine only when nullable,
      // else synchronously on the calling thread.
      if (target.equals(NoBinding.INSTANCE)) {
         CoroutineLauncher2.launch(this, null, null, new PhotoPipelineCoroutine(name, this, bitmap, callback, null), 3);
      } else if (target instanceof BindingValue) {
         if (target.nullable) {
            String fileName = ((BindingValue)target).fileName;
            BindingPayload payload = target.payload;
            CoroutineLauncher2.launch(this, null, null, new PreviewLoadContinuation2(this, bitmap, fileName, payload, name, callback, null), 3);
         } else {
            this.saveToFile(bitmap, ((BindingValue)target).fileName, name, callback);
         }
      } else {
         ErrorReporter.noWhenBranchMatched();
      }

   }

   public final void saveToFile(Bitmap bitmap, String folder, String name, Function1 callback) {
      String fileName = name.concat(".jpg");
      // The folder sits under filesDir and the name gets .jpg, e.g. folder masks and name a give
      // filesDir/masks/a.jpg.
      File directory = new File(ViewAndTextUtils.concatStrings(this.context.getFilesDir().toString(), "/", folder));
      // Goes on when the directory exists or mkdirs succeeds; otherwise the callback gets null.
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
