package unnamed.librarykinds;

import unnamed.*;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Reflection;

/**
 * Pieces of unnamed.DispatchHolder that are library code, moved here verbatim (see README: library kinds):
 * cacheFileName, findCachedFile, getNetworkCacheDir and writeStreamToFile are Lottie's NetworkCache (called only by
 * MultiRoleHolderLibraryKinds, a library copy); role 22 (its constructor case) with snapshotMap and putAllSanitized is
 * WorkManager's Data.Builder (putAll/build; no project file builds DispatchHolder(22) or calls them); onCloseMenu and
 * onOpenSubMenu are appcompat's AppCompatDelegateImpl menu presenter callback (MenuPresenterCallback); query2 is Glide's
 * ThumbFetcher ImageThumbnailQuery (ContentQuerier); checkUseCaseCombination and resolveFeatureGroup (role 23, built only by
 * MediaHelper.resolveFeatureGroup, moved to MediaHelperLibraryKinds) are camera-core's DefaultFeatureGroupResolver. The pom serves lottie, work-runtime, appcompat, glide and camera-core. No project
 * file hands a DispatchHolder to a MenuPresenterCallback or ContentQuerier taker (no project
 * method takes one; DispatchHolder's project builders pass it as ScaleChangeListener, ResultListener3, SliderChangeListener,
 * BitmapRenderer2, to Scheduler.schedule or keep it in a field). create() (the ObjectFactory role) builds an ML Kit /
 * play-services Allocator from a ButtonBinding tuple that no DispatchHolder constructor is given; no project field,
 * parameter or cast takes an ObjectFactory (grep ObjectFactory), so nobody uses DispatchHolder as one. logError is Flogger's
 * reportError ("logging error [" + log site, "cannot request log site information prior to postProcess()"), called by no
 * file; logAnalyticsEvent with the AnalyticsLogger role is Crashlytics' origin analytics event logger (logEvent("clx", "_ae",
 * params) on the analytics connector); no file builds a DispatchHolder around an EventConnector or takes an AnalyticsLogger
 * outside left-out library copies. Left out of the build.
 */
public class DispatchHolderLibraryKinds implements MenuPresenterCallback, ContentQuerier, ObjectFactory, AnalyticsLogger {
    public final int kind;
    public final Object target;

    public DispatchHolderLibraryKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.target = new LinkedHashMap<>();
                return;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }

    public DispatchHolderLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static String cacheFileName(String url, CacheFormat cacheFormat, boolean isTemp) {
        String extension = cacheFormat.extension;
        if (isTemp) {
            extension = ".temp".concat(extension);
        }
        // Every non-word character is stripped, so two keys that differ only in punctuation map to
        // the same file.
        String filename = url.replaceAll("\\W+", "");
        // The name may be at most 242 characters minus the extension. With the 13-character
        // "lottie_cache_" prefix added at the end, the whole name stays within 255. A 5-character
        // extension leaves 237, and a temp name loses another 5 to ".temp".
        int maxFileNameLength = 242 - extension.length();
        // The temp limit is 5 shorter, so a key can be hashed in its temp name yet kept verbatim
        // in its final name.
        if (filename.length() > maxFileNameLength) {
            // Overlong names are replaced by their MD5 hex digest
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(filename.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits, so the digest name is always 32
                    // characters, well under the limit.
                    sb.append(String.format("%02x", b));
                }
                filename = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is cut to the limit instead, so long keys that share that
                // prefix end up with the same name.
                filename = filename.substring(0, maxFileNameLength);
            }
        }
        return ViewAndTextUtils.concat3("lottie_cache_", filename, extension);
    }

    public File findCachedFile(String cacheKey) {
        // Lookup order is JSON, then ZIP, then GZIP. The first existing file wins, and null means
        // none exists.
        File file;
        String jsonCacheFilename = DispatchHolder.cacheFileName(cacheKey, CacheFormat.JSON, false);
        File jsonFile = new File(getNetworkCacheDir(), jsonCacheFilename);
        if (jsonFile.exists()) {
            file = jsonFile;
        } else {
            String zipCacheFilename = DispatchHolder.cacheFileName(cacheKey, CacheFormat.ZIP, false);
            File zipFile = new File(getNetworkCacheDir(), zipCacheFilename);
            if (zipFile.exists()) {
                file = zipFile;
            } else {
                String gzipCacheFilename = DispatchHolder.cacheFileName(cacheKey, CacheFormat.GZIP, false);
                File gzipFile = new File(getNetworkCacheDir(), gzipCacheFilename);
                if (gzipFile.exists()) {
                    file = gzipFile;
                } else {
                    file = null;
                }
            }
        }
        return file;
    }

    public File getNetworkCacheDir() {
        Context context = ((NetworkCacheContext) this.target).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first, so mkdirs can create the
        // directory in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public File writeStreamToFile(String url, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        // Data always goes to the ".temp" name. findCachedFile looks up only non-temp names, so it
        // does not find the file written here.
        String tempCacheFilename = DispatchHolder.cacheFileName(url, cacheFormat, true);
        File temporaryFile = new File(getNetworkCacheDir(), tempCacheFilename);
        // The outer finally closes inputStream even when the FileOutputStream cannot be opened.
        // The inner one closes the output even if a read or write throws.
        try {
            OutputStream outputStream = new FileOutputStream(temporaryFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream; a zero-byte read just loops again.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        // The returned file still carries its temp name.
        return temporaryFile;
    }

    public androidx.work.Data snapshotMap() {
        androidx.work.Data result = new androidx.work.Data((LinkedHashMap) this.target);
        androidx.work.Data.toByteArrayInternal(result);
        return result;
    }

    public void putAllSanitized(HashMap source) {
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Map values = (LinkedHashMap) this.target;
            // Null values are stored as null without any type check.
            if (value != null) {
                kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(value.getClass());
                // Values of the listed classes, including the boxed arrays, are stored unchanged.
                if (!type.equals(Reflection.getOrCreateKotlinClass(boolean.class)) && !type.equals(Reflection.getOrCreateKotlinClass(byte.class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(int.class)) && !type.equals(Reflection.getOrCreateKotlinClass(long.class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(float.class)) && !type.equals(Reflection.getOrCreateKotlinClass(double.class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(String.class)) && !type.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(Byte[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Integer[].class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(Long[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(Float[].class))
                        && !type.equals(Reflection.getOrCreateKotlinClass(Double[].class)) && !type.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                    // Primitive arrays are stored as boxed arrays
                    Object[] boxedValues;
                    if (type.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                        boolean[] primitives = (boolean[]) value;
                        Boolean[] boxed = new Boolean[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                        byte[] primitives = (byte[]) value;
                        Byte[] boxed = new Byte[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                        int[] primitives = (int[]) value;
                        Integer[] boxed = new Integer[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                        long[] primitives = (long[]) value;
                        Long[] boxed = new Long[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    } else if (type.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                        float[] primitives = (float[]) value;
                        Float[] boxed = new Float[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    } else {
                        if (!type.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                            // Any other type stops the loop here. Entries already copied stay in
                            // the map, and the rest of source is not added.
                            MultiPurposeFunction.throwIllegalArgument("Key ", key, " has invalid type ", type);
                            return;
                        }
                        double[] primitives = (double[]) value;
                        Double[] boxed = new Double[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = primitives[i];
                        }
                        boxedValues = boxed;
                    }
                    value = boxedValues;
                }
            }
            values.put(key, value);
        }
    }

    @Override
    public void onCloseMenu(MenuImpl menu, boolean allMenusAreClosing) {
        ((ActionBarHost) this.target).onMenuClosed(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuImpl menu) {
        Window.Callback callback = ((ActionBarHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Opening a submenu is always reported as handled, even when the window has no callback.
        return true;
    }

    @Override
    public Cursor query2(Uri uri) {
        // The uri's last path segment is used as the image id and bound as a selection argument.
        String[] selectionArgs = {uri.getLastPathSegment()};
        // kind = 1 matches MediaStore's MINI_KIND thumbnails, and only the _data column is
        // returned.
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    /**
     * Returns the use cases the feature needs when none of them is among {@code useCases}, or null.
     */
    public static FeatureGroupResolutionResult.UseCaseMissing checkUseCaseCombination(GroupableFeature featureGroup, List useCases) {
        Iterable iterable = (Iterable) useCases;
        boolean isCollection = iterable instanceof Collection;

        boolean hasImageCaptureUseCase = false;
        // An empty collection skips the scan; any other Iterable, Collection or not, is walked.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (((UseCase) item) instanceof ImageCapture) {
                    hasImageCaptureUseCase = true;
                    break;
                }
            }
        }

        boolean hasPreviewUseCase = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                UseCase useCase = (UseCase) item;
                if (useCase instanceof Preview || UseCaseUtil.isVideoCapture(useCase)) {
                    hasPreviewUseCase = true;
                    break;
                }
            }
        }

        boolean hasAheadOfTimeUseCase = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                UseCase useCase = (UseCase) item;
                if (useCase instanceof Preview || UseCaseUtil.isVideoCapture(useCase)) {
                    hasAheadOfTimeUseCase = true;
                    break;
                }
            }
        }

        boolean hasVideoCaptureUseCase = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (UseCaseUtil.isVideoCapture((UseCase) item)) {
                    hasVideoCaptureUseCase = true;
                    break;
                }
            }
        }

        int ordinal = featureGroup.getFeatureTypeInternal().ordinal();
        String failure;
        // Feature type ordinals 0 to 4 each need a use case. Ordinal 0 needs a preview or video
        // capture; 1 uses the same test through hasAheadOfTimeUseCase; 2 depends on the mode; 3
        // needs image capture; 4 needs video capture. failure stays null when the need is met.
        if (ordinal == 0) {
            failure = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
            if (hasPreviewUseCase) {
                failure = null;
            }
        } else if (ordinal == 1) {
            failure = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
            if (hasAheadOfTimeUseCase) {
                failure = null;
            }
        } else if (ordinal == 2) {
            int modeOrdinal = ((VideoStabilizationFeature) featureGroup).getVideoStabilization().ordinal();
            // Modes other than ordinals 2 and 3 have no use-case requirement.
            if (modeOrdinal == 2) {
                failure = UseCaseType.VIDEO_CAPTURE.toString();
                if (hasVideoCaptureUseCase) {
                    failure = null;
                }
            } else if (modeOrdinal == 3) {
                failure = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
                if (hasAheadOfTimeUseCase) {
                    failure = null;
                }
            } else {
                failure = null;
            }
        } else if (ordinal == 3) {
            failure = UseCaseType.IMAGE_CAPTURE.toString();
            if (hasImageCaptureUseCase) {
                failure = null;
            }
        } else if (ordinal == 4) {
            failure = UseCaseType.VIDEO_CAPTURE.toString();
            if (hasVideoCaptureUseCase) {
                failure = null;
            }
        } else {
            // Unknown feature types are reported and then yield null, the same result as "no
            // requirement".
            ErrorReporter.unreachable();
            return null;
        }
        return failure != null ? new FeatureGroupResolutionResult.UseCaseMissing(failure, featureGroup) : null;
    }

    /**
     * Tries every priority feature from {@code index} on, first with and then without it,
     * and returns the first combination the camera supports.
     */
    public FeatureResolution resolveFeatureGroup(ButtonBinding configuration, ArrayList priority, int index, List selected) {
        // In the base case, the configuration's own features (third slot) plus the chosen ones
        // form the candidate. Any rejection below returns SingletonHolder4.INSTANCE, so the caller
        // moves on to the next combination.
        if (index >= priority.size()) {
            LinkedHashSet features = (LinkedHashSet) kotlin.collections.SetsKt.plus((Set) configuration.third, (Iterable) selected);
            features.toString();
            Objects.toString((List) configuration.fifth);
            Logger1.isLoggable(3, "DefaultFeatureGroupResolver");
            ArrayList featureTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(features, 10));
            for (Object feature : features) {
                featureTypes.add(((SessionFeature) feature).getFeatureType());
            }
            // Only one feature of each type may be requested
            for (Object type : (Iterable) ListUtils.sorted(ListUtils.distinct(featureTypes))) {
                FeatureType featureType = (FeatureType) type;
                ArrayList sameType = new ArrayList<>();
                for (Object feature : features) {
                    if (((SessionFeature) feature).getFeatureType() == featureType) {
                        sameType.add(feature);
                    }
                }
                // Two features of the same type reject the candidate outright, before any camera
                // support check runs.
                if (sameType.size() > 1) {
                    return SingletonHolder4.INSTANCE;
                }
            }
            CameraDetails cameraDetails = (CameraDetails) this.target;
            ServiceBinder featureGroup = new ServiceBinder(2, features);
            // Every feature must pass isSupported on its own before the whole group goes to
            // SessionValidator. The first failure ends the check.
            for (Object item : features) {
                SessionFeature feature = (SessionFeature) item;
                if (!feature.isSupported(cameraDetails, configuration)) {
                    feature.toString();
                    Logger1.isLoggable(3, "CameraInfoInternal");
                    return SingletonHolder4.INSTANCE;
                }
            }
            // Validation failures come as IllegalArgumentException or WrappedException2. Both are
            // treated as "unsupported" instead of propagating.
            try {
                SessionValidator.validate(cameraDetails, configuration, featureGroup);
            } catch (IllegalArgumentException | WrappedException2 e) {
                Logger1.isLoggable(3, "CameraInfoInternal");
                return SingletonHolder4.INSTANCE;
            }
            return new SupportedFeature(new ServiceBinder(2, features));
        }
        // Each priority entry branches into "with it", then "without it", so the first supported
        // set found keeps the earliest priority entries. For priority [A, B] the sets tried are
        // {A, B}, {A}, {B}, {}. With n entries this can take up to 2^n base-case checks.
        int nextIndex = index + 1;
        FeatureResolution resolved = resolveFeatureGroup(configuration, priority, nextIndex, ListUtils.plus((Collection) selected, priority.get(index)));
        if (resolved instanceof SupportedFeature) {
            return resolved;
        }
        return resolveFeatureGroup(configuration, priority, nextIndex, selected);
    }

    @Override
    public Object create() {
        ButtonBinding transform = (ButtonBinding) this.target;
        // Slots first to seventh map to the Allocator arguments in the same order.
        return new Allocator((InstanceProvider) transform.first, (InstanceProvider) transform.second,
                (InstanceProvider) transform.third, (InstanceProvider) transform.fourth,
                (LazyProvider) transform.fifth, (LazyProvider) transform.sixth, (ContextProvider) transform.seventh);
    }

    public static void logError(String message, LogEntryContext context) {
        StringBuilder sb = new StringBuilder();
        // timestampNanos is divided down to milliseconds for Date; 1_500_000_000 ns becomes 1500
        // ms.
        Date date = new Date(context.timestampNanos / 1000000L);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteInfo logSite = context.logSite;
        // Without a log site nothing is printed, and the case goes to Failures.illegalState
        // instead.
        if (logSite != null) {
            QualifiedNames.appendQualified(1, logSite, sb);
            StringBuilder line = sb.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        Failures.illegalState("cannot request log site information prior to postProcess()");
    }


    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) this.target).logEvent("clx", "_ae", bundle);
    }

}
