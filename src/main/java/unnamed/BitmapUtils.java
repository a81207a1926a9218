/*
 * Holds the app's shared services as static fields, and offers helpers that open images from a
 * path or URI string, read their orientation and normalise decoded bitmaps. The static initializer
 * runs once, when the class loads. It reads the app context, creates the lazy holders and builds
 * preferenceStore around the router, so AppContextProvider and AppGraph must be usable before any
 * member here is first touched. Images usually go through openImageSource or openInputStream2,
 * then readImageOrientation, rotateBitmap and convertColorSpace. toArgb8888, rotateBitmap and
 * convertColorSpace may recycle the bitmap passed in, so callers keep only the returned one.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.norrebex.persona.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Image helpers plus the shared service locator. Each Lazy field is built only on its first
 * getValue call, not when this class loads.
 */
public abstract class BitmapUtils {

    public static final PlatformInfo platformInfo = new PlatformInfo();
    public static final DeviceInfo deviceInfo = new DeviceInfo();
    public static final AppConfiguration pipelineMode;
    public static final Context appContext;
    public static final Lazy adFactory;
    public static final Lazy imageCache;
    public static final Lazy networkClient;
    public static final Lazy fileStore;
    public static final Lazy analyticsSink;
    public static final Lazy userSession;
    public static final Lazy clock;
    public static final Lazy featureFlags;
    public static final Lazy billingService;
    public static final Lazy storageManager;
    public static final Lazy logger;
    public static final Lazy accountStore;
    public static final ServiceBinder preferenceStore;
    public static final Lazy exifCache;
    public static final Lazy taskRunner;
    public static final Lazy mediaIndex;
    public static final Lazy thumbnailCache;
    public static final Lazy layoutProvider;
    public static final Lazy themeProvider;
    public static final Lazy resourceLoader;
    public static final Lazy fontLoader;
    public static final Lazy videoPlayer;
    public static final Lazy permissionChecker;
    public static final Lazy notificationHelper;
    public static final Lazy localeProvider;
    public static final Lazy sizeCalculator;
    public static final Lazy pixelRouter;
    public static final Lazy uriResolver;
    /**
     * Initialised in its declaration. Java runs static initialisers and static blocks in text
     * order, so this holder and maskRepository already exist when the static block below starts.
     */
    public static final Lazy appServiceConfig$delegate = LazyFactory.create(AppServiceConfig::new);
    public static final Lazy colorProvider;
    public static final ProductConfig urlConfig;
    public static final String packageName;
    public static final Lazy personaRepository;
    public static final Lazy lookRepository;
    public static final Lazy effectRepository;
    public static final Lazy filterRepository;
    public static final Lazy adConfig;
    public static final Lazy subscriptionConfig;
    public static final Lazy stickerRepository;
    public static final Lazy textureRepository;
    public static final Lazy exportSettings;
    public static final Lazy exportOptions;
    public static final Lazy uploadSettings;
    /** The analytics event uploader (AppStartupCoroutine starts an upload at launch). */
    public static final Lazy eventFlusher;
    /** The mask repository MainActivity's mask_id deep link reads (DispatchingLambda kind 11). */
    public static final Lazy maskRepository = LazyFactory.create(MaskRepository::new);

    static {
        RealtimeMode mode = RealtimeMode.NON_REALTIME;
        pipelineMode = new AppConfiguration();
        App app = App.instance;
        // Read once here. Every content-URI helper below resolves through this context, so it must
        // be available when the class loads.
        appContext = AppContextProvider.get();
        // The getters below cast what each holder produces to the class its factory builds.
        adFactory = LazyFactory.create(new ServiceFactory5(19));
        imageCache = LazyFactory.create(ImageCacheService::new);
        networkClient = LazyFactory.create(new ServiceFactory3(3));
        fileStore = LazyFactory.create(new ServiceFactory3(15));
        analyticsSink = LazyFactory.create(new ServiceFactory3(16));
        userSession = LazyFactory.create(new ServiceFactory3(17));
        clock = LazyFactory.create(new ServiceFactory3(18));
        featureFlags = LazyFactory.create(new ServiceFactory3(19));
        billingService = LazyFactory.create(new ServiceFactory3(20));
        storageManager = LazyFactory.create(new ServiceFactory3(21));
        logger = LazyFactory.create(new ServiceFactory3(0));
        accountStore = LazyFactory.create(new ServiceFactory3(11));
        // The one router of the app, whose command buffer MainActivity's navigator drains.
        Router flags = AppGraph.router();
        // Unlike the holders around it, this binder is built right away with the router just
        // fetched, so AppGraph.router() runs as part of class loading.
        preferenceStore = new ServiceBinder(16, flags);
        exifCache = LazyFactory.create(new ServiceFactory3(22));
        taskRunner = LazyFactory.create(new ServiceFactory3(25));
        mediaIndex = LazyFactory.create(new ServiceFactory3(26));
        thumbnailCache = LazyFactory.create(new ServiceFactory3(27));
        layoutProvider = LazyFactory.create(new ServiceFactory3(28));
        themeProvider = LazyFactory.create(new ServiceFactory3(29));
        resourceLoader = LazyFactory.create(new ProviderFactory3(0));
        fontLoader = LazyFactory.create(new ServiceFactory5(20));
        LazyFactory.create(new ServiceFactory5(22));
        videoPlayer = LazyFactory.create(new ServiceFactory5(23));
        permissionChecker = LazyFactory.create(new ServiceFactory5(24));
        notificationHelper = LazyFactory.create(new ServiceFactory5(25));
        localeProvider = LazyFactory.create(new ServiceFactory5(26));
        sizeCalculator = LazyFactory.create(new ServiceFactory5(27));
        pixelRouter = LazyFactory.create(new ServiceFactory5(28));
        uriResolver = LazyFactory.create(new ServiceFactory5(29));
        colorProvider = LazyFactory.create(new ServiceFactory3(1));
        ListFactory.listOf(new String[]{"$rc_monthly", "$rc_annual", "$rc_lifetime"});
        ListFactory.listOf(new String[]{"P1M", "P1Y", ""});
        ListFactory.listOf(new String[]{"persona.vip.monthly.14ym", "persona.vip.yearly.57ym", "persona.vip.lifetime.195ym"});
        urlConfig = new ProductConfig();
        packageName = "com.norrebex.video.persona.looks.2";
        personaRepository = LazyFactory.create(new ServiceFactory3(2));
        lookRepository = LazyFactory.create(new ServiceFactory3(4));
        effectRepository = LazyFactory.create(new ServiceFactory3(5));
        filterRepository = LazyFactory.create(new ServiceFactory3(6));
        adConfig = LazyFactory.create(new ServiceFactory3(7));
        subscriptionConfig = LazyFactory.create(new ServiceFactory3(8));
        stickerRepository = LazyFactory.create(new ServiceFactory3(9));
        textureRepository = LazyFactory.create(new ServiceFactory3(10));
        exportSettings = LazyFactory.create(new ServiceFactory3(12));
        exportOptions = LazyFactory.create(new ServiceFactory3(13));
        uploadSettings = LazyFactory.create(new ServiceFactory3(14));
        eventFlusher = LazyFactory.create(new ServiceFactory5(30));
    }

    /** The app's bitmap pool (resourceLoader's value): Glide's pool for the app context. */
    public static com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool() {
        return com.bumptech.glide.Glide.get(appContext).getBitmapPool();
    }

    /**
     * Returns a mutable ARGB_8888 bitmap, copying only when the input has another config or is
     * immutable. When a copy is made and is a different object, the input is recycled and must not
     * be used again. If copy returns null, the input comes back unchanged and may still be
     * immutable or in its old config, so the result is not guaranteed mutable.
     */
    public static Bitmap toArgb8888(Bitmap bitmap) {
        Bitmap copy;
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 || !bitmap.isMutable()) {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (copy != null) {
                // Guards against recycling the very bitmap that is about to be returned.
                if (!copy.equals(bitmap)) {
                    bitmap.recycle();
                }
                return copy;
            }
        }
        return bitmap;
    }

    /**
     * Does nothing to the pixels when degrees is 0 and mirror is false. Either way the result
     * passes through toArgb8888, so the input may be recycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees, boolean mirror) {
        if (degrees != 0 || mirror) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degrees);
            if (mirror) {
                // postScale rather than preScale, so the flip acts on the already rotated image.
                // For EXIF orientation 5 this gives setRotate(90) followed by a horizontal flip.
                matrix.postScale(-1.0f, 1.0f);
            }
            // filter true smooths the resample. createBitmap can return its own source, which is
            // why the recycle below checks equality first.
            Bitmap createdBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            createdBitmap.getClass();
            if (!createdBitmap.equals(bitmap)) {
                bitmap.recycle();
            }
            bitmap = createdBitmap;
        }
        return toArgb8888(bitmap);
    }

    /**
     * Converts the bitmap into a new ARGB_8888 bitmap tagged sRGB. An input with no color space,
     * or one tagged sRGB, is treated as having lost its profile: it is relabelled as colorSpace
     * and logged at level 4 before conversion, so colorSpace must be non-null in that case.
     */
    public static Bitmap convertColorSpace(Bitmap bitmap, ColorSpace colorSpace) {
        ColorSpace sRgb = ColorSpace.get(ColorSpace.Named.SRGB);
        sRgb.getClass();
        if (bitmap.getColorSpace() == null || Objects2.areEqual(bitmap.getColorSpace(), sRgb)) {
            StringBuilder value = new StringBuilder("BitmapManager decoder dropped the ");
            value.append(colorSpace.getName());
            value.append(" profile; converting from it");
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, value.toString());
            // Relabels without changing pixel values; the draw below then maps them from
            // colorSpace into the target's sRGB.
            bitmap.setColorSpace(colorSpace);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        boolean hasAlpha = bitmap.hasAlpha();
        // Same size and alpha flag as the input, so drawing at 0,0 covers the whole target one to
        // one.
        Bitmap converted = Bitmap.createBitmap(width, height, config, hasAlpha, sRgb);
        converted.getClass();
        Canvas canvas = new Canvas(converted);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        // Recycled on every path: after this call only the returned bitmap is valid.
        bitmap.recycle();
        return converted;
    }

    /**
     * Scales so that neither side exceeds maxSide, keeping the aspect ratio; a bitmap already
     * within it comes back as it is. The input is not recycled.
     */
    public static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSide && height <= maxSide) {
            return bitmap;
        }
        // The longer side sets the scale, so it lands on maxSide and the shorter one is rounded.
        // Example: 4000 x 3000 with maxSide 1000 gives scale 0.25 and a 1000 x 750 result.
        float scale = (float) maxSide / Math.max(width, height);
        // The floor of 1 keeps very thin images valid: 5000 x 2 at maxSide 1000 gives scale 0.2, a
        // height of round(0.4) = 0, raised to 1.
        int scaledWidth = Math.max(1, Math.round(width * scale));
        int scaledHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /** Scales to exactly width x height, with filtering. The input is not recycled. */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Each getter casts its holder's value to the type that getter declares. The first call runs
     * the factory, and a factory that builds another type fails here with ClassCastException
     * rather than at class load.
     */
    public static AnalyticsDelegate getAdConfig() {
        return (AnalyticsDelegate) adConfig.getValue();
    }

    public static AnalyticsTracker4 getSubscriptionConfig() {
        return (AnalyticsTracker4) subscriptionConfig.getValue();
    }

    public static FilterFeature getAdFactory() {
        return (FilterFeature) adFactory.getValue();
    }

    /** A new executor that runs its tasks on the main thread (a subscription screen's). */
    public static MainThreadExecutor createExecutor() {
        return new MainThreadExecutor();
    }

    public static ResourceHolder3 getNetworkClient() {
        return (ResourceHolder3) networkClient.getValue();
    }

    public static JsonParser3 getVideoPlayer() {
        return (JsonParser3) videoPlayer.getValue();
    }

    public static ApiService getLayoutProvider() {
        return (ApiService) layoutProvider.getValue();
    }

    public static PrefsStore getAccountStore() {
        return (PrefsStore) accountStore.getValue();
    }

    public static PushAnalyticsTracker getFeatureFlags() {
        return (PushAnalyticsTracker) featureFlags.getValue();
    }

    public static Router getExifCache() {
        return (Router) exifCache.getValue();
    }

    public static ShareHelper getMediaIndex() {
        return (ShareHelper) mediaIndex.getValue();
    }

    public static PurchaseManager2 getPersonaRepository() {
        return (PurchaseManager2) personaRepository.getValue();
    }

    /**
     * Builds an ImageDecoder source from a string that is a content URI, a file URI or a plain
     * path. A string with no scheme, or with any scheme other than content or file, is taken whole
     * as a file path. The only null result is a file URI with no path, which is logged.
     */
    public static ImageDecoder.Source openImageSource(String s) {
        Uri parsed = Uri.parse(s);
        parsed.getClass();
        String scheme = parsed.getScheme();
        if (scheme != null) {
            // Each hash comparison only narrows the scheme and the equals call confirms it, so any
            // other scheme with the same hash still falls through to the plain-path case.
            int hashCode = scheme.hashCode();
            if (hashCode != 3143036) {
                if (hashCode == 951530617 && scheme.equals("content")) {
                    ImageDecoder.Source createSource = ImageDecoder.createSource(appContext.getContentResolver(), parsed);
                    createSource.getClass();
                    return createSource;
                }
            } else if (scheme.equals("file")) {
                String path = parsed.getPath();
                if (path != null) {
                    ImageDecoder.Source createSource = ImageDecoder.createSource(new File(path));
                    createSource.getClass();
                    return createSource;
                }
                Logger3.log("Missing path in ".concat(s));
                return null;
            }
        }
        // Example: "/storage/a.jpg" parses with a null scheme and lands here as new File(s).
        ImageDecoder.Source createSource = ImageDecoder.createSource(new File(s));
        createSource.getClass();
        return createSource;
    }

    /**
     * Opens the bytes behind the same three kinds of string as openImageSource and returns a
     * stream that the caller must close. A missing file, a denied content URI or a file URI with
     * no path all give null instead of an exception.
     */
    public static InputStream openInputStream2(String s) {
        try {
            Uri parsed = Uri.parse(s);
            parsed.getClass();
            String scheme = parsed.getScheme();
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                if (hashCode != 3143036) {
                    if (hashCode != 951530617 || !scheme.equals("content")) {
                        // Any scheme other than content or file is read as a plain path, matching
                        // openImageSource.
                        return new FileInputStream(new File(s));
                    }
                    return appContext.getContentResolver().openInputStream(parsed);
                }
                if (!scheme.equals("file")) {
                    return new FileInputStream(new File(s));
                }
                String path = parsed.getPath();
                if (path == null) {
                    return null;
                }
                return new FileInputStream(new File(path));
            }
            return new FileInputStream(new File(s));
        } catch (Throwable t) {
            return null;
        }
    }

    // Tries the EXIF tag first, then the MediaStore column, then the media retriever.
    public static DetectorOptions readImageOrientation(String s) {
        // Returns the turn in degrees, a mirror flag, the name of the stage that answered ("exif",
        // "mediastore", "retriever" or "none") and a flag that is true only for EXIF results. Each
        // lookup catches its own failures, so a failure just moves on to the next stage.
        Context context = appContext;
        int exifOrientation;
        try {
            InputStream stream = openInputStream2(s);
            if (stream == null) {
                exifOrientation = 0;
            } else {
                int value;
                try {
                    // The stream is closed on both paths: closeFinally on failure before
                    // rethrowing, close on success. The rethrow is caught by the outer catch and
                    // reads as orientation 0.
                    ExifInterface exifInterface = new ExifInterface(stream);
                    value = exifInterface.getAttributeInt("Orientation", 0);
                } catch (Throwable t) {
                    ResourceUtils2.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
                exifOrientation = value;
            }
        } catch (Throwable ignored) {
            exifOrientation = 0;
        }
        int i;
        boolean mirror;
        // EXIF orientation values 1 to 8 map to a turn and a mirror flag; for example 6 gives 90
        // unmirrored and 7 gives 270 mirrored. A value of 0 (tag missing, the default above) or
        // any other value gives -1, which sends the lookup to the next stage.
        switch (exifOrientation) {
            case 1:
                i = 0;
                mirror = false;
                break;
            case 2:
                i = 0;
                mirror = true;
                break;
            case 3:
                i = 180;
                mirror = false;
                break;
            case 4:
                i = 180;
                mirror = true;
                break;
            case 5:
                i = 90;
                mirror = true;
                break;
            case 6:
                i = 90;
                mirror = false;
                break;
            case 7:
                i = 270;
                mirror = true;
                break;
            case 8:
                i = 270;
                mirror = false;
                break;
            default:
                i = -1;
                mirror = false;
                break;
        }
        // An EXIF answer is final, even 0 degrees from value 1; only this stage can report
        // mirroring.
        if (i >= 0) {
            return new DetectorOptions("exif", i, mirror, true);
        }
        int rotation;
        try {
            Uri parsed = Uri.parse(s);
            parsed.getClass();
            // Only content URIs have a MediaStore row to query; paths and file URIs go straight to
            // the retriever.
            if (!Objects2.areEqual(parsed.getScheme(), "content")) {
                rotation = -1;
            } else {
                Cursor cursor = context.getContentResolver().query(parsed, new String[]{"orientation"}, null, null, null);
                if (cursor == null) {
                    rotation = -1;
                } else {
                    int value;
                    try {
                        // A null cursor, an empty cursor or a null orientation cell all count as
                        // no answer (-1).
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            value = cursor.getInt(0);
                        } else {
                            value = -1;
                        }
                    } catch (Throwable t) {
                        ResourceUtils2.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                    rotation = value;
                }
            }
        } catch (Throwable ignored) {
            rotation = -1;
        }
        String str;
        // The retriever runs only when MediaStore gave no usable value.
        if (rotation < 0) {
            int retrieverRotation = -1;
            MediaMetadataRetriever mmMetadataRetriever = new MediaMetadataRetriever();
            try {
                Uri parsed = Uri.parse(s);
                parsed.getClass();
                if (Objects2.areEqual(parsed.getScheme(), "content")) {
                    mmMetadataRetriever.setDataSource(context, parsed);
                } else {
                    String path = parsed.getPath();
                    // For strings without the content scheme the URI path is used, or the whole
                    // string when the parse yields no path.
                    mmMetadataRetriever.setDataSource(path != null ? path : s);
                }
                String metadata = mmMetadataRetriever.extractMetadata(31);
                if (metadata != null) {
                    // Metadata that is not a number leaves the value at -1.
                    Integer parsedValue = IntParser.parseOrNull(metadata);
                    if (parsedValue != null) {
                        retrieverRotation = parsedValue;
                    }
                }
            } catch (Throwable ignored) {
            }
            try {
                // release is attempted whatever happened above, and a failure inside it is
                // ignored.
                mmMetadataRetriever.release();
            } catch (Throwable ignored) {
            }
            str = "retriever";
            rotation = retrieverRotation;
        } else {
            str = "mediastore";
        }
        if (rotation < 0) {
            return new DetectorOptions("none", 0, false, false);
        }
        // Stores the complement of the angle: 90 becomes 270, 270 becomes 90, and 0 and 180 stay
        // the same.
        return new DetectorOptions(str, (360 - rotation) % 360, false, false);
    }
}
