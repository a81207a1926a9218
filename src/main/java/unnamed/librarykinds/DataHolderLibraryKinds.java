package unnamed.librarykinds;

import unnamed.*;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import androidx.camera.core.SurfaceRequest;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.tonyodev.fetch2.database.DownloadDatabase;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moved verbatim from unnamed.DataHolder (its library roles; no project file builds or calls them, only
 * left-out library copies do): the Glide ActiveResources (int default: reference map, queue and cleanup
 * thread; putReference, cleanUpReference), Glide ModelLoaderRegistry entries (getModelLoaders,
 * getAllModelLoaders, getLoaderTypes, removeMatchingRequests), Moshi-style JSON lists/maps (kind 9: parseJsonList,
 * parseMap, toJson, toJsonMap), kind 10, AtomicFile (File: readFileBytes, openOutputStream, replaceFile),
 * Crashlytics (logIfBackgroundThread/logIfBlockingThread, awaitAnalyticsEvent, onEventLogged),
 * media3 BundledExtractorsAdapter (init, getCurrentInputPosition), ConstraintLayout BasicMeasure
 * (measure, applyWidgetSize, collectConstrainedWidgets), Facebook ProfileManager (setCurrentProfile, sharedInstance,
 * defaultTimeoutPolicy), Material MaterialCalendar styles (Context, 20), androidx.startup AppInitializer
 * (getInstance, initializeComponents, initializeComponent), datatransport (setBackendName), fetch2's
 * DownloadDatabase holder, and the frame-producer/session roles (onFrame, onStart, onStop, setRenderer,
 * setListener, setDuration, getDuration, setSessionConfig, getSessionConfig, getLifecycle, getConfig,
 * tryBlock/unblock). Left out of the build as a library copy.
 */
final class DataHolderLibraryKinds implements uc, sc, ls9, rc1, wx4, xx4, hr3 {

    public static volatile DataHolderLibraryKinds instance;
    public static volatile DataHolderLibraryKinds fallbackInstance;
    public static DataHolderLibraryKinds sharedInstance;
    public static final Object instanceLock = new Object();
    public static final s72 defaultSchedulerPool = new s72(0);
    public static final k1 defaultExecutor = new k1(6);
    public static final o92 backgroundThreadChecker = new o92();
    public static final Object pendingLock = new Object();
    public static final jg6 shortTimeout = new jg6(2, -9223372036854775807L);
    public static final jg6 longTimeout = new jg6(3, -9223372036854775807L);
    public static final ura defaultCallback = new ura(2);
    public static final m23 defaultTimeoutPolicy = new m23(26);

    public Object primary;
    public Object secondary;
    public Object tertiary;

    /** Facebook ProfileManager's holder, built empty by ModeDispatcherLibraryKinds.getInstance. */
    public DataHolderLibraryKinds() {
    }

    public DataHolderLibraryKinds(Object o1) {
        primary = o1;
    }

    /**
     * The data lives in the base file. Writes go to a sibling ".new" file, and ".bak" is a backup
     * that takes priority on read. For example, "cfg.json" pairs with "cfg.json.new" and
     * "cfg.json.bak".
     */
    public DataHolderLibraryKinds(File file) {
        primary = file;
        secondary = new File(file.getPath() + ".new");
        tertiary = new File(file.getPath() + ".bak");
    }

    public DataHolderLibraryKinds(DownloadDatabase downloadDatabase) {
        secondary = new b27(12);
        primary = downloadDatabase;
        new xv2(Objects.requireNonNull(downloadDatabase), 0);
        new yv2(downloadDatabase);
        tertiary = new yv2(this, downloadDatabase);
        new xv2(downloadDatabase, 1);
    }

    public DataHolderLibraryKinds(lh5 lh5Var) {
        primary = lh5Var;
        secondary = dce.b((il2) lh5Var.d);
        tertiary = dce.a((hl2) lh5Var.e);
    }

    public DataHolderLibraryKinds(dx4 dx4Var, yx4 yx4Var, yx4 yx4Var2, b9b b9bVar) {
        // Rejects a chain whose input and output stage are the same object.
        uo5.f("Creating a self loop in the chain: %s", yx4Var, yx4Var != yx4Var2);
        primary = yx4Var;
        secondary = new xja(dx4Var, yx4Var2, b9bVar);
        tertiary = b9bVar;
    }

    public DataHolderLibraryKinds(Context context, int kind) {
        switch (kind) {
            case 20: {
                TypedArray typedArray = context.obtainStyledAttributes(
                        w7e.e(context, xi8.materialCalendarStyle, cs6.class.getCanonicalName()).data,
                        tn8.MaterialCalendar);
                int resourceId = typedArray.getResourceId(tn8.MaterialCalendar_dayStyle, 0);
                primary = e1c.p(context, resourceId);
                int resourceId2 = typedArray.getResourceId(tn8.MaterialCalendar_dayInvalidStyle, 0);
                e1c.p(context, resourceId2);
                int resourceId3 = typedArray.getResourceId(tn8.MaterialCalendar_daySelectedStyle, 0);
                e1c.p(context, resourceId3);
                int resourceId4 = typedArray.getResourceId(tn8.MaterialCalendar_dayTodayStyle, 0);
                e1c.p(context, resourceId4);
                ColorStateList rangeFillColor = z7e.a(context, typedArray, tn8.MaterialCalendar_rangeFillColor);
                int resourceId5 = typedArray.getResourceId(tn8.MaterialCalendar_yearStyle, 0);
                secondary = e1c.p(context, resourceId5);
                int resourceId6 = typedArray.getResourceId(tn8.MaterialCalendar_yearSelectedStyle, 0);
                e1c.p(context, resourceId6);
                int resourceId7 = typedArray.getResourceId(tn8.MaterialCalendar_yearTodayStyle, 0);
                tertiary = e1c.p(context, resourceId7);
                Paint paint = new Paint();
                paint.setColor(rangeFillColor.getDefaultColor());
                typedArray.recycle();
            }
            break;
            default:
                // Stores the application context, so the long-lived holder does not keep the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                tertiary = applicationContext;
                secondary = new HashSet();
                primary = new HashMap();
                break;
        }
    }

    /**
     * Deletes a directory at the target first, because a rename onto an existing directory fails.
     * A failed delete or rename is not reported to the caller.
     */
    public static void replaceFile(File source, File target) {
        if (target.isDirectory() && !target.delete()) {
            target.toString();
        }
        if (!source.renameTo(target)) {
            source.toString();
            target.toString();
        }
    }

    public static final void logIfBackgroundThread() {
        xe xeVar = new xe(0, backgroundThreadChecker, o92.class, "isBackgroundThread", "isBackgroundThread()Z", 0, 3);
        Boolean result = (Boolean) xeVar.invoke();
        boolean booleanValue = result.booleanValue();
        if (!booleanValue) {
            Thread.currentThread().getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }

    public static final void logIfBlockingThread() {
        xe xeVar = new xe(0, backgroundThreadChecker, o92.class, "isBlockingThread", "isBlockingThread()Z", 0, 4);
        Boolean result = (Boolean) xeVar.invoke();
        boolean booleanValue = result.booleanValue();
        if (!booleanValue) {
            Thread.currentThread().getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }

    /**
     * Double-checked locking: instance is volatile, so the second check under the lock prevents a
     * second construction. Any kind other than 20 takes the default branch.
     */
    public static DataHolderLibraryKinds getInstance(Context context) {
        if (DataHolderLibraryKinds.instance == null) {
            final Object instanceLock = DataHolderLibraryKinds.instanceLock;
            synchronized (instanceLock) {
                if (DataHolderLibraryKinds.instance == null) {
                    DataHolderLibraryKinds.instance = new DataHolderLibraryKinds(context, 1);
                }
            }
        }
        return DataHolderLibraryKinds.instance;
    }

    public void init(kf2 input, Uri uri, Map responseHeaders, long position, long length, vd8 output) throws isa {
        // The new input replaces the old one on every call. Once an extractor has been chosen,
        // later calls only swap the input.
        ij2 extractorInput = new ij2(input, position, length);
        this.tertiary = extractorInput;
        if ((lf3) this.secondary != null) {
            return;
        }
        lf3[] extractors = ((of3) primary).a(uri, responseHeaders);
        ji5 sniffFailures = oi5.r(extractors.length);
        lf3 extractor;
        // With exactly one extractor, sniffing is skipped and it is used directly.
        if (extractors.length != 1) {
            for (lf3 candidate : extractors) {
                try {
                    if (candidate.b(extractorInput)) {
                        this.secondary = candidate;
                        // The peek position is reset after each candidate so the next one sniffs
                        // from the same start.
                        extractorInput.f = 0;
                        break;
                    }
                    sniffFailures.d(candidate.d());
                } catch (EOFException e) {
                    // Running out of input while sniffing means this extractor does not match.
                } catch (Throwable e) {
                    // Sniffing may only move the read position once an extractor has been chosen.
                    // This is checked before rethrowing so a broken state is not hidden.
                    uo5.r((lf3) this.secondary != null || extractorInput.d == position);
                    extractorInput.f = 0;
                    throw e;
                }
                // Sniffing must not advance the read position unless an extractor was chosen.
                uo5.r((lf3) this.secondary != null || extractorInput.d == position);
                extractorInput.f = 0;
            }
            extractor = (lf3) this.secondary;
            // The error message lists every extractor that was tried, along with the collected
            // sniff failures.
            if (extractor == null) {
                String message = "None of the available extractors ("
                        + new x13(", ", 4).g(y6e.c(oi5.u(extractors), new g21(0)))
                        + ") could read the stream.";
                uri.getClass();
                com.google.common.collect.ImmutableList failures = sniffFailures.g();
                throw new isa(message, failures);
            }
        } else {
            extractor = extractors[0];
            this.secondary = extractor;
        }
        extractor.e(output);
    }

    public boolean hasSecondary() {
        return (kg6) secondary != null;
    }

    public boolean measure(int strategy, s22 widget, de8 measurer) {
        hi0 measure = (hi0) this.secondary;
        r22[] dimensionBehaviour = widget.T;
        int[] matchConstraintDefaults = widget.t;
        measure.a = dimensionBehaviour[0];
        measure.b = dimensionBehaviour[1];
        measure.c = widget.r();
        measure.d = widget.l();
        measure.i = false;
        measure.j = strategy;
        r22 matchConstraint = r22.MATCH_CONSTRAINT;
        boolean horizontalMatch = measure.a == matchConstraint;
        boolean verticalMatch = measure.b == matchConstraint;
        boolean horizontalUseRatio = horizontalMatch && widget.X > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.X > 0.0F;
        r22 fixed = r22.FIXED;
        // A ratio-constrained match-constraint dimension with default 4 is measured as fixed, so
        // the measurer sees a concrete size.
        if (horizontalUseRatio && matchConstraintDefaults[0] == 4) {
            measure.a = fixed;
        }
        if (verticalUseRatio && matchConstraintDefaults[1] == 4) {
            measure.b = fixed;
        }
        measurer.d(widget, measure);
        widget.P(measure.e);
        widget.M(measure.f);
        widget.E = measure.h;
        widget.J(measure.g);
        // Resets the strategy so the shared measure object does not carry it into the next call.
        // The return value is the flag the measurer set.
        measure.j = 0;
        return measure.i;
    }

    @Override
    public void awaitAnalyticsEvent(Bundle bundle) {
        // Locking on the secondary object allows only one wait at a time. The latch lives in the
        // tertiary field only while waiting, so onEventLogged ignores events outside this window.
        synchronized (this.secondary) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            this.tertiary = new CountDownLatch(1);
            ((je7) primary).E(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // Waits at most 500 ms for the matching event. A timeout or an interrupt both just
                // end the wait, and the bundle has already been passed on.
                if (((CountDownLatch) this.tertiary).await(500L, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
            }
            this.tertiary = null;
        }
    }

    public byte[] readFileBytes() throws IOException {
        File newFile = (File) this.secondary;
        File baseFile = (File) this.primary;
        File backupFile = (File) this.tertiary;
        // A leftover backup means the last replace did not finish, so the backup is moved back
        // over the base file before anything is read.
        if (backupFile.exists()) {
            replaceFile(backupFile, baseFile);
        }

        // A ".new" file next to an existing base file is treated as an unfinished write and
        // discarded.
        if (newFile.exists() && baseFile.exists() && !newFile.delete()) {
            newFile.toString();
        }

        FileInputStream stream = new FileInputStream(baseFile);

        byte[] data;
        try {
            // available() only sets the first buffer size. If more bytes remain after a read, the
            // buffer grows to exactly offset plus remaining. For example, 100 bytes read with 50
            // still available grows the buffer to 150. An empty file yields a zero-length array.
            final int available = stream.available();
            data = new byte[available];
            int offset = 0;

            while (true) {
                int bytes = stream.read(data, offset, data.length - offset);
                if (bytes <= 0) {
                    break;
                }
                offset += bytes;
                int remaining = stream.available();
                if (remaining > data.length - offset) {
                    final byte[] grown = new byte[offset + remaining];
                    System.arraycopy(data, 0, grown, 0, offset);
                    data = grown;
                }
            }
        } finally {
            stream.close();
        }

        return data;
    }

    public ArrayList removeMatchingRequests() {
        synchronized (this) {
            final ArrayList removed = new ArrayList();

            Iterator iterator = ((ArrayList) primary).iterator();
            while (iterator.hasNext()) {
                final p77 entry = (p77) iterator.next();
                boolean matches;
                // Removes only entries whose model type accepts qz4 and whose data type accepts
                // InputStream. Their factories are returned in list order.
                if (entry.a.isAssignableFrom(qz4.class) && entry.b.isAssignableFrom(InputStream.class)) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    iterator.remove();
                    removed.add(entry.c);
                }
            }

            return removed;
        }
    }

    public void setBackendName(String backendName) {
        if (backendName != null) {
            primary = backendName;
            return;
        }
        ie2.d("Null backendName");
    }

    public void setSessionConfig(ng1 sessionConfig) {
        ((pg1) this.tertiary).a.c = sessionConfig;
    }

    /**
     * The in-memory profile changes even if serialization fails, in which case nothing is written.
     * A null profile removes the cached entry.
     */
    public void setCurrentProfile(wc8 newProfile, boolean writeToDisk) {
        wc8 oldProfile = (wc8) tertiary;
        tertiary = newProfile;
        if (writeToDisk) {
            x54 x54Var = (x54) this.secondary;
            SharedPreferences sharedPreferences = (SharedPreferences) x54Var.b;

            if (newProfile != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", newProfile.a);
                    jsonObject.put("first_name", newProfile.b);
                    jsonObject.put("middle_name", newProfile.c);
                    jsonObject.put("last_name", newProfile.d);
                    jsonObject.put("name", newProfile.e);
                    Uri linkUri = newProfile.f;
                    if (linkUri != null) {
                        jsonObject.put("link_uri", linkUri.toString());
                    }
                    Uri pictureUri = newProfile.g;
                    if (pictureUri != null) {
                        jsonObject.put("picture_uri", pictureUri.toString());
                    }
                } catch (JSONException e) {
                    jsonObject = null;
                }
                if (jsonObject != null) {
                    sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString()).apply();
                }
            } else {
                sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            }
        }

        // The change intent is sent only when the profile actually differs, and it carries both
        // the old and new values.
        boolean profileChanged;
        if (oldProfile == null) {
            profileChanged = newProfile != null;
        } else {
            profileChanged = !oldProfile.equals(newProfile);
        }

        if (profileChanged) {
            Intent intent = new Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile);
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", newProfile);
            ih6 ih6Var = (ih6) primary;
            ih6Var.c(intent);
        }
    }

    public void setRenderer(androidx.compose.ui.unit.Density renderer) {
        ((pg1) tertiary).a.a = renderer;
    }

    public void setListener(e26 listener) {
        ((pg1) tertiary).a.b = listener;
    }

    public void setDuration(long duration) {
        ((pg1) tertiary).a.d = duration;
    }

    /**
     * Both limits are zeroed while the new size is applied, so they cannot interfere with P and M.
     * They are then restored, with negative values clamped to 0.
     */
    public void applyWidgetSize(t22 widget, int wOrH, int width, int height) {
        final int cMax = widget.c0;
        final int dMax = widget.d0;
        widget.c0 = 0;
        widget.d0 = 0;
        widget.P(width);
        widget.M(height);
        if (cMax < 0) {
            widget.c0 = 0;
        } else {
            widget.c0 = cMax;
        }

        if (dMax < 0) {
            widget.d0 = 0;
        } else {
            widget.d0 = dMax;
        }

        t22 container = (t22) this.tertiary;
        container.w0 = wOrH;
        container.W();
    }

    public FileOutputStream openOutputStream() throws IOException {
        File newFile = (File) this.secondary;
        File backupFile = (File) this.tertiary;
        // Restores a pending backup before a new write starts, so the ".new" file is always
        // written against the restored base.
        if (backupFile.exists()) {
            replaceFile(backupFile, (File) this.primary);
        }

        try {
            return new FileOutputStream(newFile);
        } catch (FileNotFoundException e) {
            File parent = newFile.getParentFile();
            if (!parent.mkdirs()) {
                lwa.h(newFile, "Failed to create directory for ");
                return null;
            } else {
                try {
                    return new FileOutputStream(newFile);
                } catch (FileNotFoundException e1) {
                    jw.f("Failed to create new file ", newFile, e1);
                    return null;
                }
            }
        }
    }

    public List parseJsonList(String json) {
        // Null input gives null rather than an empty collection, and the same holds for the other
        // JSON helpers.
        if (json != null) {
            return (List) ((yk5) primary).F(json, (Type) secondary);
        } else {
            return null;
        }
    }

    public Map parseMap(String json) {
        if (json != null) {
            return (Map) ((yk5) primary).F(json, (Type) tertiary);
        } else {
            return null;
        }
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.secondary).decrementAndGet();
            // A count below zero means unblock() was called more often than tryBlock() succeeded.
            if (((AtomicInteger) this.secondary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public void collectConstrainedWidgets(t22 mainWidget) {
        ArrayList list = (ArrayList) primary;
        list.clear();
        int size = mainWidget.t0.size();
        for (int i = 0; i < size; i++) {
            s22 widget = (s22) mainWidget.t0.get(i);
            r22[] dimensionBehaviour = widget.T;
            r22 border = dimensionBehaviour[0];
            r22 matchConstraint = r22.MATCH_CONSTRAINT;
            if (border == matchConstraint || dimensionBehaviour[1] == matchConstraint) {
                list.add(widget);
            }
        }

        // Marks the container's v0 state as needing work after the list is rebuilt.
        mainWidget.v0.b = true;
    }

    public synchronized void putReference(iz5 key, d83 resource) {
        // Replacing an entry clears the old reference and drops its value. A later cleanup of the
        // old reference then has nothing to hand back.
        r8 reference = new r8(key, resource, (ReferenceQueue) this.secondary);
        r8 previous = (r8) ((HashMap) this.primary).put(key, reference);
        if (previous != null) {
            previous.c = null;
            previous.clear();
        }
    }

    @Override
    public at9 getLifecycle() {
        return (pp8) this.secondary;
    }

    @Override
    public synchronized void onStart() {
        ((xja) this.secondary).c();
        b9b scheduler = (b9b) this.tertiary;
        yx4 producer = (yx4) this.primary;
        Objects.requireNonNull(producer);
        ik1 task = new ik1(producer, 0);
        scheduler.f(task, true);
    }

    /**
     * Fails once the tertiary flag is set. Otherwise it raises the block count, which must be
     * balanced by exactly one unblock().
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.tertiary).get()) {
                ((AtomicInteger) this.secondary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEventLogged(Bundle bundle, String name) {
        CountDownLatch latch = (CountDownLatch) this.tertiary;
        if (latch != null) {
            // Only an event named "_ae" releases the waiting call. Other names, or no active
            // latch, are ignored.
            if ("_ae".equals(name)) {
                latch.countDown();
            }
        }
    }

    /**
     * Backend name and priority are required, and the byte payload may be null. All missing names
     * are reported together, for example " backendName priority".
     */
    public lc0 buildModel() {
        String missing = "";
        if ((String) this.primary == null) {
            missing = "".concat(" backendName");
        }

        if ((fb8) this.tertiary == null) {
            missing = missing.concat(" priority");
        }

        if (missing.isEmpty()) {
            return new lc0((String) this.primary, (byte[]) this.secondary, (fb8) this.tertiary);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    /**
     * An entry already being built is in the secondary set. It is skipped, so a factory can ask
     * for loaders without recursing into itself.
     */
    public synchronized w37 getModelLoaders(Class modelClass, Class dataClass) {
        try {
            final List loaders = new ArrayList();
            boolean skippedInProgress = false;
            for (p77 element : (ArrayList<p77>) this.primary) {
                if (((HashSet) this.secondary).contains(element)) {
                    skippedInProgress = true;
                } else if (element.a.isAssignableFrom(modelClass) && element.b.isAssignableFrom(dataClass)) {
                    ((HashSet) this.secondary).add(element);
                    loaders.add(element.c.a(this));
                    ((HashSet) this.secondary).remove(element);
                }
            }

            // Several matches are combined into one loader. If only in-progress entries matched,
            // the default callback is returned instead of throwing.
            if (loaders.size() > 1) {
                return new f10(2, loaders, (ne2) this.tertiary);
            } else if (loaders.size() == 1) {
                return (w37) loaders.get(0);
            } else if (skippedInProgress) {
                return defaultCallback;
            } else {
                throw new vu8("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
        } catch (Throwable e) {
            ((HashSet) this.secondary).clear();
            throw e;
        }
    }

    public synchronized ArrayList getAllModelLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            final ArrayList<p77> primaryList = (ArrayList<p77>) this.primary;

            for (p77 found : primaryList) {
                if (!((HashSet) this.secondary).contains(found) && found.a.isAssignableFrom(modelClass)) {
                    ((HashSet) this.secondary).add(found);
                    loaders.add(found.c.a(this));
                    ((HashSet) this.secondary).remove(found);
                }
            }
            return loaders;
        } catch (Throwable e) {
            ((HashSet) this.secondary).clear();
            throw e;
        }
    }

    @Override
    public ro9 getConfig() {
        return (op8) tertiary;
    }

    @Override
    public synchronized void onFrame(ky4 frame, long timestamp) {
        ((xja) this.secondary).T(frame, timestamp);
    }

    @Override
    public synchronized void onFrameEnd() {
        ((xja) this.secondary).X();
    }

    @Override
    public synchronized void onStop() {
        ((xja) this.secondary).n();
    }

    @Override
    public void onEvent(ky4 event) {
        hk1 task = new hk1(0, this, event);
        b9b scheduler = (b9b) this.tertiary;
        scheduler.f(task, true);
    }

    /**
     * The map entry is removed under the lock, but the callback runs outside it. Nothing is handed
     * back when the reference is flagged off or its value was already dropped.
     */
    public void cleanUpReference(r8 ref) {
        final e19 c;
        synchronized (this) {
            ((HashMap) this.primary).remove(ref.a);
            if (!ref.b) {
                return;
            }
            c = ref.c;
            if (c == null) {
                return;
            }
        }
        d83 resource = new d83(c, true, false, ref.a, (p73) this.tertiary);
        ((p73) this.tertiary).e(ref.a, resource);
    }

    public void initializeComponents(Bundle metadata) {
        final HashSet<Class> discovered = (HashSet<Class>) this.secondary;
        // Only metadata entries whose value equals the startup string and whose class implements
        // xm5 are initialized. An unknown class name fails the whole pass.
        String startupValue = ((Context) tertiary).getString(xm8.androidx_startup);
        if (metadata != null) {

            try {
                HashSet<Class<?>> initializing = new HashSet();

                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startupValue.equals(value)) {
                        Class<xm5> initializerClass = xm5.class;
                        Class component = Class.forName(key);
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }

                for (Class component : discovered) {
                    initializeComponent(component, initializing);
                }

            } catch (ClassNotFoundException e) {
                throw new ju1(e, 11);
            }
        }
    }

    public Object initializeComponent(Class component, HashSet<Class<?>> initializing) {
        final HashMap<Class<?>, Object> initialized = (HashMap) this.primary;
        boolean tracing = Trace.isEnabled();
        Object result;

        try {
            if (tracing) {
                String sectionName = component.getSimpleName();
                irc.a(sectionName);
            }

            // The initializing set holds the current dependency chain. Meeting a class already in
            // it means a cycle.
            if (!initializing.contains(component)) {
                if (!initialized.containsKey(component)) {
                    initializing.add(component);

                    try {

                        final xm5 initializer = (xm5) component.getDeclaredConstructor().newInstance();

                        List dependencies = initializer.a();
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();

                            while (iterator.hasNext()) {
                                Class dependency = (Class) iterator.next();
                                // Dependencies are created before the component itself. Results
                                // are cached, so each class is created at most once per holder.
                                if (!initialized.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }

                        final Object o = initializer.create((Context) this.tertiary);
                        initializing.remove(component);
                        initialized.put(component, o);
                        return o;
                    } catch (Throwable e) {
                        throw new ju1(e, 11);
                    }
                }

                result = initialized.get(component);
            } else {
                StringBuilder message = (new StringBuilder("Cannot initialize ")).append(component.getName()).append(". Cycle detected.");
                throw new IllegalStateException(message.toString());
            }
        } finally {
            Trace.endSection();
        }

        return result;
    }

    public String toJson(List list) {
        if (list != null) {
            return ((yk5) primary).V(list);
        } else {
            return null;
        }
    }

    public String toJsonMap(Map map) {
        if (map != null) {
            return ((yk5) primary).V(map);
        } else {
            return null;
        }
    }

    public ng1 getSessionConfig() {
        return ((pg1) tertiary).a.c;
    }

    /**
     * Returns -1 until an input has been set by init.
     */
    public long getCurrentInputPosition() {
        ij2 input = (ij2) this.tertiary;
        long position;
        if (input != null) {
            position = input.d;
        } else {
            position = -1L;
        }

        return position;
    }

    /**
     * Lists each distinct data class once, in registration order, for entries whose model type
     * accepts the given class.
     */
    public synchronized ArrayList getLoaderTypes(Class modelClass) {
        ArrayList dataClasses = new ArrayList();
        ArrayList<p77> entries = (ArrayList<p77>) primary;

        for (p77 item : entries) {
            if (!dataClasses.contains(item.b) && item.a.isAssignableFrom(modelClass)) {
                dataClasses.add(item.b);
            }
        }

        return dataClasses;
    }

    public long getDuration() {
        return ((pg1) tertiary).a.d;
    }

    public DataHolderLibraryKinds(int i) {
        switch (i) {
            case 9: {
                primary = new yk5(17);
                // The element types for List<String> and Map<String,String> are built once, and
                // parseJsonList and parseMap reuse them.
                Type build = spa.a(List.class, String.class).b;
                build.getClass();
                secondary = build;
                Type build2 = spa.a(Map.class, String.class, String.class).b;
                build2.getClass();
                tertiary = build2;
            }
            break;
            case 10:
                tertiary = new hx8(29);
                break;
            default: {
                // The background task gets this holder and shares the reference queue used by
                // putReference.
                Executor executor = Executors.newSingleThreadExecutor(new p8(0));
                primary = new HashMap();
                secondary = new ReferenceQueue();
                executor.execute(new q8(0, this));
            }
            break;
        }
    }
}
