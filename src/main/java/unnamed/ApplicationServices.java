/*
 * A multi-purpose service whose int kind chooses the behaviour of invoke2, while most other
 * methods ignore it. It applies parameter maps to blend, haze and intensity filters and to
 * vignette parameters. It opens a file as a ParcelFileDescriptor and closes it through the
 * serializer interface, copies byte ranges and looks up blur types by code. It lazily creates two
 * static singletons, the shared Holder3 and the Room analytics database, each read once without
 * the lock and again under this object's monitor. Several listener callbacks are empty.
 */
package unnamed;

import com.google.firebase.components.Qualified;

import javax.inject.Provider;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class ApplicationServices implements ProgressReporter, SettingsSource, MapCallback, Customizer, TypeDescriber, FileSerializer, ListListener, ParamsListener {
    public final int kind;
    /**
     * Preset instances with kinds 2 to 5; each of these kinds reaches the default branch of
     * invoke2.
     */
    public static final ApplicationServices typeTwo = new ApplicationServices(2);
    public static final ApplicationServices typeThree = new ApplicationServices(3);
    public static final ApplicationServices typeFour = new ApplicationServices(4);
    public static final ApplicationServices typeFive = new ApplicationServices(5);

    public ApplicationServices(int kind) {
        this.kind = kind;
    }

    /**
     * Linear scan in BlurType entry order that returns the first entry whose code equals num. A
     * null num matches nothing, so the scan runs to the end and returns null, as it does when no
     * code matches.
     */
    public static BlurType findByCode(Integer num) {
        Iterator itIterator = BlurType.getEntries().iterator();
        while (itIterator.hasNext()) {
            Object next = itIterator.next();
            int code = ((BlurType) next).code;
            if (num != null && code == num.intValue()) {
                return (BlurType) next;
            }
        }
        return null;
    }

    public void onProgress(float f) {
        int i = this.kind;
    }

    @Override
    public Class getType() {
        // read hands out a ParcelFileDescriptor and write closes one, so the declared type matches
        // both.
        return ParcelFileDescriptor.class;
    }

    private final void setPivotX(float f) {
    }

    /**
     * i2 is a length, not an end index: copyRange(b, 2, 3) returns elements 2, 3 and 4.
     * Arrays.copyOfRange pads with zeros past the end of the array. It throws
     * IllegalArgumentException when i2 is negative and ArrayIndexOutOfBoundsException when i is
     * negative or beyond the length.
     */
    public byte[] copyRange(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i + i2);
    }

    private final void setPivotY(float f) {
    }

    @Override
    public void onItemsAdded(JSONArray jSONArray) {
    }

    @Override
    public void onCleared() {
    }

    public int getPriority() {
        return 2;
    }

    @Override
    public void onItemsChanged(JSONArray jSONArray) {
    }

    @Override
    public void onItemsRemoved(JSONArray jSONArray) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void invoke2(GPUImageFilter baseFilter, Map map) {
        // The filter is cast to the class that matches kind, so a filter of another class throws
        // ClassCastException. Parameter values are read through GlHelper.getParam and cast to
        // Float or Integer.
        switch (this.kind) {
            case 9:
                BlendFilter blendFilter = (BlendFilter) baseFilter;
                blendFilter.alpha = (Float) GlHelper.getParam(map, map, "alpha");
                blendFilter.setFloat(blendFilter.alphaParam, blendFilter.alpha);
                // blend_mode is optional. When present it must be a non-null BlendKind, and its
                // ordinal goes to the uniform. When absent the mode is reset to NORMAL and 0 is
                // written, so an earlier mode does not survive.
                if (map.containsKey("blend_mode")) {
                    Object value = MapFactory.getValue(map, "blend_mode");
                    Objects.requireNonNull(value);
                    blendFilter.blendMode = (BlendKind) value;
                    blendFilter.setInt(blendFilter.blendModeParam, blendFilter.blendMode.ordinal());
                    return;
                }
                blendFilter.blendMode = BlendKind.NORMAL;
                blendFilter.setInt(blendFilter.blendModeParam, 0);
                return;
            case 12:
                BaseFilterFrame baseFilterFrame = (BaseFilterFrame) baseFilter;
                // Kind 12 only checks the filter class through the cast and that the map is
                // non-null; it sets nothing.
                Objects.requireNonNull(map);
                return;
            case 16:
                // Kind 16 moved to unbuiltkinds/ApplicationServicesUnbuiltKinds (no file builds it).
                throw new IllegalStateException("unbuilt kind " + this.kind);
            case 19:
                GPUImageHazeFilter distanceFilter = (GPUImageHazeFilter) baseFilter;
                distanceFilter.setDistance(ViewAndTextUtils.mapRange(-1.0f, ((Integer) GlHelper.getParam(map, map, "distance")).intValue(), 100.0f, 0.5f));
                // Slope is only touched when the key is present; without it the filter keeps the
                // slope it already had. Distance and slope are mapped with the same mapRange
                // arguments.
                if (map.containsKey("slope")) {
                    Object value2 = MapFactory.getValue(map, "slope");
                    Objects.requireNonNull(value2);
                    distanceFilter.setSlope(ViewAndTextUtils.mapRange(-1.0f, ((Integer) value2).intValue(), 100.0f, 0.5f));
                    return;
                }
                return;
            default:
                ImageBlendFilter imageBlendFilter = (ImageBlendFilter) baseFilter;
                // Kinds 2 to 5 and any other unlisted kind land here. The default value is mapped
                // with arguments 1, 100 and 0, and the result is written to the intensity uniform.
                imageBlendFilter.intensity = ViewAndTextUtils.mapRange(1.0f, ((Integer) GlHelper.getParam(map, map, "default")).intValue(), 100.0f, 0.0f);
                imageBlendFilter.setFloat(imageBlendFilter.intensityUniform, imageBlendFilter.intensity);
                return;
        }
    }

    public void onDone() {
    }

    @Override
    public Object read(File file) throws FileNotFoundException {
        // Opening throws FileNotFoundException if the file cannot be opened. The caller holds the
        // descriptor until it is passed to write, which closes it.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    /**
     * Returns the shared Holder3, creating it on first use. It returns null while SdkState is not
     * initialized. A class listed among the crash shield's crashing objects is never read or stored, and any Throwable
     * from the static field is logged and treated as absent. The first read is unlocked, and the
     * second read under the lock stops two threads creating separate instances.
     */
    public Holder3 getSharedInstance() {
        Holder3 sharedInstance;
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Holder3.class)) {
            sharedInstance = null;
        } else {
            try {
                sharedInstance = Holder3.instance;
            } catch (Throwable readFailure) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(readFailure, Holder3.class);
                sharedInstance = null;
            }
        }
        if (sharedInstance != null) {
            return sharedInstance;
        }
        synchronized (this) {
            // Initialization is checked only on this slow path; an instance already stored is
            // returned by the fast path above without this check.
            if (!com.facebook.FacebookSdk.isInitialized()) {
                return null;
            }
            Holder3 lockedInstance = null;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Holder3.class)) {
                try {
                    lockedInstance = Holder3.instance;
                } catch (Throwable lockedReadFailure) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(lockedReadFailure, Holder3.class);
                }
            }
            if (lockedInstance == null) {
                // If the crash shield blocks storing or the store throws, this fresh instance is
                // returned but not kept, so the next call builds another.
                lockedInstance = new Holder3(0);
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(Holder3.class)) {
                    try {
                        Holder3.instance = lockedInstance;
                    } catch (Throwable publishFailure) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(publishFailure, Holder3.class);
                    }
                }
            }
            return lockedInstance;
        }
    }

    public AnalyticsEventDatabase getAnalyticsDatabase(Context context) {
        Objects.requireNonNull(context);
        // Fast path: an already built database is returned without locking. The re-check under the
        // lock stops two callers sharing this object from both building a database.
        AnalyticsEventDatabase analyticsEventDatabase = AnalyticsEventDatabase.instance;
        if (analyticsEventDatabase != null) {
            return analyticsEventDatabase;
        }
        synchronized (this) {
            analyticsEventDatabase = AnalyticsEventDatabase.instance;
            if (analyticsEventDatabase == null) {
                // The application context is used so the long-lived static database does not keep
                // the caller's context, such as an Activity, alive.
                Context applicationContext = context.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                // Room's builder already keeps main-thread queries off and migrations required.
                RoomDatabase.Builder builderDatabaseBuilder = Room.databaseBuilder(applicationContext, AnalyticsEventDatabase.class, "analytics_events.db");
                RoomDatabase analyticsDatabaseBuild = builderDatabaseBuilder.build();
                // The static field is set before returning, so later calls take the fast path.
                AnalyticsEventDatabase.instance = (AnalyticsEventDatabase) analyticsDatabaseBuild;
                analyticsEventDatabase = (AnalyticsEventDatabase) analyticsDatabaseBuild;
            }
        }
        return analyticsEventDatabase;
    }

    @Override
    public void write(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public void onParams(GlProgram glProgram, Map map) {
        // A program of another class throws ClassCastException. The default value sets scale
        // through mapRange with arguments 2, 100 and -1 in both branches.
        VignetteParams vignetteParams = (VignetteParams) glProgram;
        int iIntValue = (Integer) GlHelper.getParam(map, map, "default");
        Object value = MapFactory.getValue(map, "is_in_save_mode");
        // Save mode is chosen only when is_in_save_mode is the Boolean true. A missing, false or
        // non-Boolean value takes the full branch.
        if (!Objects2.areEqual(value instanceof Boolean ? (Boolean) value : null, Boolean.TRUE)) {
            Object value2 = MapFactory.getValue(map, "center");
            // In the full branch center, hor_radius, vert_radius, angle, width and height are all
            // required. A missing one throws NullPointerException before any field is written, so
            // a failing call leaves the params unchanged.
            Objects.requireNonNull(value2);
            float[] fArr = (float[]) value2;
            Object value3 = MapFactory.getValue(map, "hor_radius");
            Objects.requireNonNull(value3);
            float fFloatValue = (Float) value3;
            Object value4 = MapFactory.getValue(map, "vert_radius");
            Objects.requireNonNull(value4);
            float fFloatValue2 = (Float) value4;
            Object value5 = MapFactory.getValue(map, "angle");
            Objects.requireNonNull(value5);
            float fFloatValue3 = (Float) value5;
            Object value6 = MapFactory.getValue(map, "width");
            Objects.requireNonNull(value6);
            int iIntValue2 = (Integer) value6;
            Object value7 = MapFactory.getValue(map, "height");
            Objects.requireNonNull(value7);
            int iIntValue3 = (Integer) value7;
            vignetteParams.scale = ViewAndTextUtils.mapRange(2.0f, iIntValue, 100.0f, -1.0f);
            vignetteParams.center = fArr;
            vignetteParams.horRadius = fFloatValue;
            vignetteParams.vertRadius = fFloatValue2;
            vignetteParams.angle = fFloatValue3;
            vignetteParams.width = iIntValue2;
            vignetteParams.height = iIntValue3;
            vignetteParams.saveMode = false;
            return;
        }
        // Save mode updates only scale, width and height; center, radii and angle keep their
        // earlier values.
        Object value8 = MapFactory.getValue(map, "width");
        Objects.requireNonNull(value8);
        int iIntValue4 = (Integer) value8;
        Object value9 = MapFactory.getValue(map, "height");
        Objects.requireNonNull(value9);
        int iIntValue5 = (Integer) value9;
        vignetteParams.scale = ViewAndTextUtils.mapRange(2.0f, iIntValue, 100.0f, -1.0f);
        vignetteParams.width = iIntValue4;
        vignetteParams.height = iIntValue5;
        vignetteParams.saveMode = true;
    }
}
