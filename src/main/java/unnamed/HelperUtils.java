/*
 * Implements many small callback interfaces in one class. It computes an activity's visible window
 * bounds, creates empty lists, encodes PDF417 barcodes, forwards events and copies a parameter map
 * into GL filter programs. The only per-instance state is the final mode, set by the constructor
 * and read only by onParams, where it picks which program type the map is written into. Every
 * other method ignores mode, so any instance behaves the same for them. Checked exceptions that
 * the code does not handle leave unchanged through sneakyThrow, so no method declares them.
 */
package unnamed;


import kotlin.collections.EmptyList;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.ranges.IntRange;

import org.json.JSONArray;

public final class HelperUtils implements WindowBoundsProvider, SettingsSource, kotlin.coroutines.CoroutineContext.Key, FrameHandler, ParamsListener, EventListener, ObjectFactory, EnumMapFactory, ViewBinder {
    /**
     * Shared instances (modeZero, used only by buildEventBundle, moved to librarykinds).
     */
    public static final HelperUtils modeOne = new HelperUtils(1);
    /**
     * The shared instances differ only in mode. onParams switches on 10, 11, 16, 21 and 22, so all
     * five of these take its default, face beauty branch.
     */
    public static final HelperUtils modeTwo = new HelperUtils(2);
    public static final HelperUtils modeThree = new HelperUtils(3);
    public static final HelperUtils modeFour = new HelperUtils(4);
    public static final HelperUtils modeFive = new HelperUtils(5);
    public static boolean enabled = false;

    /**
     * Fixed at construction and never changed; onParams uses it to choose which program class to
     * cast to and which map keys to read.
     */
    public final int mode;

    // extractFaceRegions, buildFaceRegions and their point helpers stand in
    // unbuiltkinds/HelperUtilsUnbuiltKinds (called by no file; the face region classes stand nowhere),
    // as do the ModeToken constructor, fromName (TypeTag) and fetchBytes with closeQuietly and
    // readAllBytes (called by no file; ModeToken, TypeTag, RetryAfterException stand nowhere).

    @Override
    public void onEvent(EventData eventData) {
        // Forwards to the event's own dispatch with no filtering or state, so the event decides
        // what happens.
        eventData.dispatch();
    }

    /**
     * Builds the bounds in up to three stages: the window configuration bounds, a stretch over the
     * navigation bar, then a stretch over the display cutout. The last stage is reached only when
     * the rect is still smaller than the real screen outside multi-window mode. A fresh Rect is
     * returned on each call.
     */
    @Override
    public Rect getVisibleBounds(Activity activity) {
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout cutout = null;
        try {
            Class<?> configClass = Configuration.class;
            // Reads the hidden windowConfiguration field of Configuration by reflection; if the
            // platform lacks it, the catch below takes over.
            Field windowConfigurationField = configClass.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
            // In multi-window mode the window's full bounds are taken. Otherwise the app bounds
            // are taken, and the later steps may widen them over the system bars.
            if (activity.isInMultiWindowMode()) {
                Method getBound = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                Rect configRect = (Rect) getBound.invoke(windowConfiguration);
                rect.set(configRect);
            } else {
                Method appBound = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                Rect configRect = (Rect) appBound.invoke(windowConfiguration);
                rect.set(configRect);
            }
        } catch (Exception e) {
            // Only the four reflection failures fall back to the display size. Anything else, such
            // as a NullPointerException from a missing windowConfiguration value, is rethrown
            // unchanged.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw sneakyThrow(e);
            }
            // Fallback when reflection fails: the default display's rect size stands in for the
            // configuration bounds.
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRectSize(rect);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // The real size covers the whole physical screen, system bars included; every later edge
        // test compares against it.
        display.getRealSize(point);

        // The navigation bar is only searched for outside multi-window mode. Its height is read
        // from the platform dimen resource and stays 0 when the identifier is not found.
        if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (resId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resId);
            }

            // Only one edge is stretched, chosen by exact match. For example, with a real height
            // of 2400, a bottom of 2274 and a bar of 126, the bottom becomes 2400. If the bar sits
            // on the left, so that left equals the bar height, left is reset to 0 instead.
            if (rect.bottom + navigationBarHeight == point.y) {
                rect.bottom += navigationBarHeight;
            } else if (rect.right + navigationBarHeight == point.x) {
                rect.right += navigationBarHeight;
            } else if (rect.left == navigationBarHeight) {
                rect.left = 0;
            }
        }

        // A rect that already covers the real size, or any multi-window rect, is returned without
        // the cutout pass.
        if (rect.width() >= point.x && rect.height() >= point.y || activity.isInMultiWindowMode()) {
            return rect;
        }

        try {
            // Builds a hidden DisplayInfo by reflection and has the display fill it, only to read
            // its displayCutout field.
            Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
            Constructor<?> displayInfoConstructor = displayInfoClass.getConstructor();
            displayInfoConstructor.setAccessible(true);
            Object displayInfo = displayInfoConstructor.newInstance();

            Method getInfoMethod = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            getInfoMethod.setAccessible(true);
            getInfoMethod.invoke(display, displayInfo);

            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object cutoutObject = cutoutField.get(displayInfo);
            if (cutoutObject instanceof DisplayCutout) {
                cutout = (DisplayCutout) cutoutObject;
            }
        } catch (Exception e) {
            // The listed reflection failures are swallowed, which leaves cutout null so the rect
            // is returned as it stands; other exceptions are rethrown.
            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                throw sneakyThrow(e);
            }
        }

        // Each edge that stops exactly at the cutout's safe inset is pushed out to the screen
        // edge. For example, a top of 80 with a safe top inset of 80 becomes 0. With a real width
        // of 1080, a right of 1000 and a right inset of 80, the right becomes 1080. Edges that do
        // not match exactly are kept.
        if (cutout != null) {
            if (rect.left == cutout.getSafeInsetLeft()) {
                rect.left = 0;
            }
            if (point.x - rect.right == cutout.getSafeInsetRight()) {
                rect.right += cutout.getSafeInsetRight();
            }
            if (rect.top == cutout.getSafeInsetTop()) {
                rect.top = 0;
            }
            if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                rect.bottom += cutout.getSafeInsetBottom();
            }
        }
        return rect;
    }

    @Override
    public Object create() {
        // Returns a new, empty, raw ArrayList on every call, so callers never share a list.
        return new ArrayList();
    }

    /**
     * Encodes contents as a PDF417 matrix. Only format 11 is accepted; any other format is logged
     * and gives null. The body was zxing's PDF417Writer inlined (200 by 200, scaled to fit): it is
     * that writer again.
     */
    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        if (format != 11) {
            Logger3.error("Can only encode PDF_417, but got ".concat(Strings2.describe(format)));
            return null;
        }
        try {
            // The contents are encoded at a requested size of 200 by 200, and the hints map is
            // passed to the writer unchanged. A WriterException is rethrown unchecked rather than
            // turned into null, so only a wrong format gives null.
            return new PDF417Writer().encode(contents, BarcodeFormat.PDF_417, 200, 200, hints);
        } catch (WriterException e) {
            throw sneakyThrow(e);
        }
    }

    public int getDelta(int token) {
        // Returns 6 for token 7 and 3 for every other token, including negative ones.
        return token != 7 ? 3 : 6;
    }

    @Override
    public void onParams(GlProgram glProgram, Map map) {
        // Each case casts glProgram to the class tied to that mode, so a program of another class
        // throws ClassCastException before any field is set. Every case ends with its own return.
        switch (this.mode) {
            case 10: {
                SwirlFilter swirlFilter = (SwirlFilter) glProgram;
                int zoom = (Integer) GlHelper.requireValue(map, map, "default");
                Object saveMode = MapFactory.getValue(map, "is_in_save_mode");
                // Save mode counts as on only when the stored value is a Boolean equal to TRUE. A
                // missing or non-Boolean value selects the branch that reads explicit geometry
                // from the map.
                if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
                    boolean isLeftEye = (Boolean) MapFactory.getValue(map, "is_left_eye");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    // In save mode only the intensity, eye, width and height are copied, and the
                    // flag is set to true. Center, radius and angle keep whatever the program held
                    // before.
                    swirlFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, zoom, 100.0F, -1.0F);
                    swirlFilter.useFirstParams = isLeftEye;
                    swirlFilter.width = width;
                    swirlFilter.height = height;
                    swirlFilter.useSourceParams = true;
                } else {
                    // Outside save mode the full geometry (center, radius, vertical radius, angle)
                    // is copied, and the flag is cleared so the program uses these values.
                    float[] center = (float[]) MapFactory.getValue(map, "center");
                    float radius = (Float) MapFactory.getValue(map, "radius");
                    float verticalRadius = (Float) MapFactory.getValue(map, "vert_radius");
                    float angle = (Float) MapFactory.getValue(map, "angle");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    boolean isLeftEye = (Boolean) MapFactory.getValue(map, "is_left_eye");
                    swirlFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, zoom, 100.0F, -1.0F);
                    swirlFilter.center = center;
                    swirlFilter.radius = radius;
                    swirlFilter.verticalRadius = verticalRadius;
                    swirlFilter.angle = angle;
                    swirlFilter.width = width;
                    swirlFilter.height = height;
                    swirlFilter.useFirstParams = isLeftEye;
                    swirlFilter.useSourceParams = false;
                }
                return;
            }
            case 11: {
                ClarityProgram program = (ClarityProgram) glProgram;
                int clarity = (Integer) GlHelper.requireValue(map, map, "clarity");
                int width_val = (Integer) MapFactory.getValue(map, "width");
                int height_val = (Integer) MapFactory.getValue(map, "height");
                // Clarity uses the factor 0.3 with offset 0, while the swirl, lips and bulge cases
                // use the factor 2.0 with offset -1.
                program.intensity = ViewAndTextUtils.scaleAndOffsetFloat(0.3F, clarity, 100.0F, 0.0F);
                program.viewWidth = width_val;
                program.viewHeight = height_val;
                return;
            }
            case 16: {
                SwirlFilter2 swirlFilter = (SwirlFilter2) glProgram;
                // Same steps as the first swirl case, but the eye choice goes to primary and the
                // save-mode flag goes to useFocusTarget.
                int zoom = (Integer) GlHelper.requireValue(map, map, "default");
                Object saveMode = MapFactory.getValue(map, "is_in_save_mode");
                if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
                    boolean isLeftEye = (Boolean) MapFactory.getValue(map, "is_left_eye");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    swirlFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, zoom, 100.0F, -1.0F);
                    swirlFilter.primary = isLeftEye;
                    swirlFilter.width = width;
                    swirlFilter.height = height;
                    swirlFilter.useFocusTarget = true;
                } else {
                    float[] center = (float[]) MapFactory.getValue(map, "center");
                    float radius = (Float) MapFactory.getValue(map, "radius");
                    float verticalRadius = (Float) MapFactory.getValue(map, "vert_radius");
                    float angle = (Float) MapFactory.getValue(map, "angle");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    boolean isLeftEye = (Boolean) MapFactory.getValue(map, "is_left_eye");
                    swirlFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, zoom, 100.0F, -1.0F);
                    swirlFilter.center = center;
                    swirlFilter.radius = radius;
                    swirlFilter.verticalRadius = verticalRadius;
                    swirlFilter.angle = angle;
                    swirlFilter.width = width;
                    swirlFilter.height = height;
                    swirlFilter.primary = isLeftEye;
                    swirlFilter.useFocusTarget = false;
                }
                return;
            }
            case 21: {
                LipsWarpProgram lipsWarpProgram = (LipsWarpProgram) glProgram;
                int defaultValue = (Integer) GlHelper.requireValue(map, map, "default");
                int width = (Integer) MapFactory.getValue(map, "width");
                int height = (Integer) MapFactory.getValue(map, "height");
                // The lips program takes only intensity and size; it reads no save-mode or
                // geometry keys.
                lipsWarpProgram.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, defaultValue, 100.0F, -1.0F);
                lipsWarpProgram.width = width;
                lipsWarpProgram.height = height;
                return;
            }
            case 22: {
                BulgeDistortionFilter bulgeFilter = (BulgeDistortionFilter) glProgram;
                int strength = (Integer) GlHelper.requireValue(map, map, "default");
                Object saveMode = MapFactory.getValue(map, "is_in_save_mode");
                if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    // Bulge negates the same mapping the swirl cases use, so equal settings give
                    // the opposite sign. Both branches keep this negation.
                    bulgeFilter.intensity = -ViewAndTextUtils.scaleAndOffsetFloat(2.0F, strength, 100.0F, -1.0F);
                    bulgeFilter.width = width;
                    bulgeFilter.height = height;
                    bulgeFilter.useFilterParams = true;
                } else {
                    float[] center = (float[]) MapFactory.getValue(map, "center");
                    float horizontalRadius = (Float) MapFactory.getValue(map, "hor_radius");
                    float verticalRadius = (Float) MapFactory.getValue(map, "vert_radius");
                    float angle = (Float) MapFactory.getValue(map, "angle");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    bulgeFilter.intensity = -ViewAndTextUtils.scaleAndOffsetFloat(2.0F, strength, 100.0F, -1.0F);
                    bulgeFilter.center = center;
                    bulgeFilter.horizontalRadius = horizontalRadius;
                    bulgeFilter.verticalRadius = verticalRadius;
                    bulgeFilter.angle = angle;
                    bulgeFilter.width = width;
                    bulgeFilter.height = height;
                    bulgeFilter.useFilterParams = false;
                }
                return;
            }
            default: {
                FaceBeautyFilter filter = (FaceBeautyFilter) glProgram;
                int value = (Integer) GlHelper.requireValue(map, map, "default");
                MapFactory.getValue(map, "is_in_save_mode");
                Object inputSource = MapFactory.getValue(map, "crop_scale");
                Number cropScale;
                // The crop scale is applied only when the stored value is a Float; otherwise the
                // filter keeps its previous scale.
                if (inputSource instanceof Float) {
                    cropScale = (Float) inputSource;
                } else {
                    cropScale = null;
                }
                // The default branch uses the factor 1.0 with offset 0, unlike the other cases.
                filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0F, value, 100.0F, 0.0F);
                if (cropScale != null) {
                    filter.scale = cropScale.floatValue();
                }
                if (map.containsKey("is_in_preview_mode")) {
                    MapFactory.getValue(map, "is_in_preview_mode");
                }
                // A pipeline entry is assigned only when it is a PipelineProfiler, so a null or
                // other value leaves the filter's processor as it was.
                if (map.containsKey("pipeline")) {
                    Object pipelineSource = MapFactory.getValue(map, "pipeline");
                    PipelineProfiler profiler;
                    if (pipelineSource instanceof PipelineProfiler) {
                        profiler = (PipelineProfiler) pipelineSource;
                    } else {
                        profiler = null;
                    }
                    if (profiler != null) {
                        filter.processor = profiler;
                    }
                }
                return;
            }
        }
    }

    /**
     * No range check is made on mode; any value outside the five switch cases behaves like the
     * default branch of onParams.
     */
    public HelperUtils(int mode) {
        this.mode = mode;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as it
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
