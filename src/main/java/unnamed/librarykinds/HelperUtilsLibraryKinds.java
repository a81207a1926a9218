package unnamed.librarykinds;

import com.google.firebase.perf.config.RemoteConfigManager;
import javax.inject.Provider;

import unnamed.*;

import android.content.Context;
import android.graphics.PointF;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.json.JSONArray;

/**
 * Pieces of unnamed.HelperUtils that are library code, moved here verbatim (see README: library kinds):
 * buildEventBundle, buildCustomEvents and the modeZero instance they use are facebook-core's PPML RemoteServiceWrapper
 * event bundle (called only by MediaHelper.bindAndSend, moved to MediaHelperLibraryKinds); findLibraryInApks,
 * findLibraryAbis and getApkPaths are ReLinker's ApkLibraryInstaller (no caller). The pom serves facebook-core and
 * relinker. Also get() with the javax.inject Provider role: firebase-perf's
 * FirebasePerformanceModule RemoteConfigManager provider (firebase-perf is not served); no project file uses a HelperUtils
 * as a Provider (its project uses: FilterRepository2's params listeners, modeOne's window bounds, modeThree's FFmpeg log
 * callback). Also createRequest, Glide's default RequestManagerFactory, and readPoint, Lottie's PointFParser
 * (both served; no project file calls them on a HelperUtils). Also the CameraCallbackHost role (setCallback,
 * release, createRenderer: media3's DummyExtractorOutput, CameraCallbackHost = ExtractorOutput, TimeBase = SeekMap,
 * SampleSink = DiscardingTrackOutput) and identity(long) (media3 BinarySearchSeeker's DefaultSeekTimestampConverter);
 * only left-out media3 extractor copies use a CameraCallbackHost; no file calls identity. Left out of the build.
 */
public final class HelperUtilsLibraryKinds implements Provider, CameraCallbackHost {
    public static final HelperUtils modeZero = new HelperUtils(0);

    /**
     * Builds request parameters for an install event (eventType 1) or for custom events (eventType
     * 2). Any other type, including 0, is reported through CrashShieldHandler and gives null.
     */
    public static final Bundle buildEventBundle(String appId, int eventType, List appEvents) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HelperUtils.class)) {
            return null;
        }
        try {
            if (eventType == 0) {
                throw new NullPointerException();
            }
            Bundle publishParams = new Bundle();
            String eventName;
            if (eventType == 1) {
                eventName = "MOBILE_APP_INSTALL";
            } else if (eventType == 2) {
                eventName = "CUSTOM_APP_EVENTS";
            } else {
                throw new NullPointerException();
            }
            publishParams.putString("event", eventName);
            publishParams.putString("app_id", appId);

            // Install bundles carry only event and app_id.
            if (2 != eventType) {
                return publishParams;
            }
            // A null array fails at length() and is reported. An empty array gives null, not a
            // bundle without custom_events.
            JSONArray eventsJsonArray = HelperUtils.modeZero.buildCustomEvents(appId, appEvents);
            if (eventsJsonArray.length() != 0) {
                publishParams.putString("custom_events", eventsJsonArray.toString());
                return publishParams;
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, HelperUtils.class);
            return null;
        }
        return null;
    }

    /**
     * Looks for lib/<abi>/<libraryName> in the base APK, then each split, trying abis in the given
     * order; the first hit wins. The holder keeps the ZipFile open, and closing it becomes the
     * caller's job. Returns null when nothing matches.
     */
    public static ValueHolder findLibraryInApks(Context context, String[] abis, String libraryName) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            int openAttempts = 0;
            // An APK that cannot be opened in five tries is skipped.
            while (openAttempts++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                } catch (IOException e) {
                    continue;
                }
                break;
            }
            if (zipFile != null) {
                int searchAttempts = 0;
                while (searchAttempts++ < 5) {
                    for (String abi : abis) {
                        char separator = File.separatorChar;
                        // Entry names use File.separatorChar, so they match APK entry names only
                        // where it is '/', as on Android.
                        String entryPath = "lib" + separator + abi + separator + libraryName;
                        NativeLoaderLog.verbose("Looking for %s in APK %s...", new Object[]{entryPath, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            ValueHolder holder = new ValueHolder(3, false);
                            holder.first = zipFile;
                            holder.second = entry;
                            return holder;
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException e) {}
            }
        }
        return null;
    }

    /**
     * Collects every ABI directory that holds libraryName across the base and split APKs.
     * Duplicates collapse, the array order is unspecified, and APKs that fail to open are skipped.
     */
    public static String[] findLibraryAbis(Context context, String libraryName) {
        char separator = File.separatorChar;
        // libraryName is inserted as regex source without quoting. The group matches one path
        // segment, for example "arm64-v8a" in lib/arm64-v8a/libfoo.so.
        Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
        HashSet<String> abis = new HashSet<>();
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
        }
        return abis.toArray(new String[abis.size()]);
    }

    /**
     * The base APK always comes first, followed by the splits in the order ApplicationInfo lists
     * them.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    /**
     * Returns the event names as a JSONArray, or null when this instance is disabled or anything
     * throws. Deprecated events are included only when the app's remote config has enabled set.
     */
    public JSONArray buildCustomEvents(String appId, List<AnalyticsEvent4> events) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return null;
        try {
            JSONArray result = new JSONArray();
            List<AnalyticsEvent4> eventsClone = CollectionUtils.toMutableList((Collection) events);
            DeprecatedEventFilter.filterDeprecatedEvents(eventsClone);
            boolean includeDeprecatedEvents = false;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // A failed config lookup is reported and counts as not including deprecated
                    // events.
                    com.facebook.internal.FetchedAppSettings remoteConfig = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(appId, false);
                    if (remoteConfig != null) {
                        includeDeprecatedEvents = remoteConfig.supportsImplicitLogging();
                    }
                } catch (Throwable e) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
                }
            }

            Iterator iterator = eventsClone.iterator();

            // The loop condition reduces to deprecated && !includeDeprecatedEvents. Such events
            // are skipped; all others are appended in list order.
            while (true) {
                AnalyticsEvent4 event;
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }

                    event = (AnalyticsEvent4) iterator.next();
                } while (event.deprecated && (!event.deprecated || !includeDeprecatedEvents));

                result.put(event.name);
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    @Override
    public Object get() {
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Objects2.requireNonNull(manager);
        return manager;
    }

    // Also moved: Glide's default RequestManagerFactory (build -> new RequestManager) and
    // Lottie's PointFParser.parse ("Cannot convert json to point").
    public com.bumptech.glide.RequestManager createRequest(com.bumptech.glide.a glide, RequestConfig requestConfig, RequestTarget requestTarget, Context context) {
        return new com.bumptech.glide.RequestManager(glide, requestConfig, requestTarget, context);
    }

    /**
     * Tokens 1 and 3 go through ColorComponent.parseColor. Token 7 reads two numbers scaled by f
     * and skips any further values. Any other token is logged and gives null.
     */
    public Object readPoint(ColorValue colorValue, float f) {
        int next = colorValue.peek();
        Object point;
        if (next == 1) {
            point = ColorComponent.parseColor(colorValue, f);
            return point;
        } else if (next == 3) {
            point = ColorComponent.parseColor(colorValue, f);
            return point;
        } else if (next == 7) {
            point = new PointF((float)colorValue.nextDouble() * f, (float)colorValue.nextDouble() * f);

            while(colorValue.hasNext()) {
                colorValue.skipValue();
            }

            return (PointF)point;
        } else {
            Logger3.error("Cannot convert json to point. Next token is ".concat(ShaderSourceUtil.describeToken(next)));
            return null;
        }
    }

    // Also moved: media3 DummyExtractorOutput (seekMap/endTracks/track) and DefaultSeekTimestampConverter.

    public long identity(long position) {
        return position;
    }

    @Override
    public void setCallback(TimeBase timeBase) {}

    @Override
    public void release() {}

    @Override
    public SampleSink createRenderer(int samplerId, int sourceId) {
        return new SampleSink();
    }
}
