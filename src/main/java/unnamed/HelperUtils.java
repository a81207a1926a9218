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

public final class HelperUtils implements WindowBoundsProvider, SettingsSource, kotlin.coroutines.CoroutineContext.Key, FrameHandler, ParamsListener, EventListener, ObjectFactory, CameraCallbackHost, EnumMapFactory, ViewBinder {
    /**
     * Shared instances (modeZero, used only by buildEventBundle, moved to librarykinds).
     */
    public static final HelperUtils modeOne = new HelperUtils(1);
    public static final HelperUtils modeTwo = new HelperUtils(2);
    public static final HelperUtils modeThree = new HelperUtils(3);
    public static final HelperUtils modeFour = new HelperUtils(4);
    public static final HelperUtils modeFive = new HelperUtils(5);
    public static boolean enabled = false;

    public final int mode;

    /**
     * The token is ignored. Mode 18 has no case in onParams, so these instances use the
     * FaceBeautyFilter branch.
     */
    public HelperUtils(ModeToken token) {
        mode = 18;
    }

    /**
     * Null is ignored and IOException is swallowed; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Surrounding whitespace and case are ignored. A null name or no match gives UNKNOWN, never
     * null.
     */
    public static TypeTag fromName(String name) {
        if (name != null) {
            String trimmed = StringUtils.trim(name).toString();
            if (trimmed != null) {
                // Locale.ROOT keeps lower-casing independent of the device locale, such as the
                // Turkish dotted I.
                String key = trimmed.toLowerCase(Locale.ROOT);
                Iterator iterator = TypeTag.ENTRIES.iterator();
                TypeTag found = null;
                while (iterator.hasNext()) {
                    TypeTag candidate = (TypeTag) iterator.next();
                    if (candidate.value.equals(key)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    return TypeTag.UNKNOWN;
                }
                return found;
            }
        }
        return TypeTag.UNKNOWN;
    }

    // extractFaceRegions, buildFaceRegions and their point helpers stand in
    // unbuiltkinds/HelperUtilsUnbuiltKinds (called by no file; the face region classes stand nowhere).

    /**
     * Sends a GET, or a POST with params form-encoded as the body when params is not null, and
     * returns the whole response body.
     */
    public static byte[] fetchBytes(String url, HashMap params, SSLSocketFactory factory) throws IOException {
        byte[] body = null;
        boolean done = false;
        int attempts = 0;
        // Only a truncated response (EOF) is retried, up to three times
        while (attempts < 3 && !done) {
            HttpURLConnection connection = null;
            OutputStream output = null;
            BufferedOutputStream bufferedOutput = null;
            InputStream input = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // The socket factory is applied only to HTTPS connections.
                if (factory != null && connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
                }
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(30000);
                // Each value is sent as its toString(), so a null value throws
                // NullPointerException.
                if (params != null) {
                    Uri.Builder builder = new Uri.Builder();
                    for (Object item : params.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        builder.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                    }
                    String encodedQuery = builder.build().getEncodedQuery();
                    connection.setFixedLengthStreamingMode(encodedQuery.getBytes().length);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    output = connection.getOutputStream();
                    bufferedOutput = new BufferedOutputStream(output);
                    bufferedOutput.write(encodedQuery.getBytes("UTF-8"));
                    bufferedOutput.flush();
                    bufferedOutput.close();
                    // Streams closed inside the try are set to null so the finally block does not
                    // close them again.
                    bufferedOutput = null;
                    output.close();
                }
                output = null;
                input = connection.getInputStream();
                body = readAllBytes(input);
                input.close();
                input = null;
                done = true;
            } catch (EOFException e) {
                attempts++;
            } catch (IOException e) {
                // A 5xx response becomes a RetryAfterException carrying the Retry-After header,
                // which may be null. Other I/O failures propagate and are not retried.
                if (connection != null) {
                    if (connection.getResponseCode() >= 500 && connection.getResponseCode() <= 599) {
                        throw sneakyThrow(new RetryAfterException(connection.getHeaderField("Retry-After")));
                    }
                }
                throw e;
            } finally {
                closeQuietly(bufferedOutput);
                closeQuietly(output);
                closeQuietly(input);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // After three truncated responses body is still null, so null is returned.
        return body;
    }

    /**
     * Reads to end of stream in 8 KiB chunks; the stream is left open for the caller.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        int n;
        while ((n = in.read(bytes, 0, 8192)) != -1) {
            output.write(bytes, 0, n);
        }
        output.flush();
        return output.toByteArray();
    }

    @Override
    public void onEvent(EventData eventData) {
        eventData.dispatch();
    }

    /**
     * Returns the activity's bounds in real-display pixels, widened over the navigation bar and
     * cutout edges they touch. Hidden framework members are read by reflection, with public
     * Display calls as the fallback.
     */
    @Override
    public Rect getVisibleBounds(Activity activity) {
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout cutout = null;
        // In multi-window mode the whole window bounds are taken; otherwise the app bounds are
        // used.
        try {
            Class<?> configClass = Configuration.class;
            Field windowConfigurationField = configClass.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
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
            // Only the listed reflection failures fall back to getRectSize; any other exception is
            // rethrown unchanged.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw sneakyThrow(e);
            }
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRectSize(rect);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);

        if (!activity.isInMultiWindowMode()) {
            Resources resources = activity.getResources();
            int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = 0;
            if (resId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resId);
            }

            // Only the first matching edge is widened. Example: a real height of 2400, rect.bottom
            // of 2274 and a 126-pixel bar give a bottom of 2400. A left edge equal to the bar
            // height means the bar is on the left, so the rect starts at 0.
            if (rect.bottom + navigationBarHeight == point.y) {
                rect.bottom += navigationBarHeight;
            } else if (rect.right + navigationBarHeight == point.x) {
                rect.right += navigationBarHeight;
            } else if (rect.left == navigationBarHeight) {
                rect.left = 0;
            }
        }

        // Bounds that already cover the real size, and any multi-window bounds, are returned
        // without the cutout step.
        if (rect.width() >= point.x && rect.height() >= point.y || activity.isInMultiWindowMode()) {
            return rect;
        }

        // Reflection failures here leave cutout null and the rect unchanged.
        try {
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
            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                throw sneakyThrow(e);
            }
        }

        // An edge is widened only when its gap to the screen edge equals the safe inset exactly.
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
    public long identity(long position) {
        return position;
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public com.bumptech.glide.RequestManager createRequest(com.bumptech.glide.a glide, RequestConfig requestConfig, RequestTarget requestTarget, Context context) {
        return new com.bumptech.glide.RequestManager(glide, requestConfig, requestTarget, context);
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
            return new PDF417Writer().encode(contents, BarcodeFormat.PDF_417, 200, 200, hints);
        } catch (WriterException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void setCallback(TimeBase timeBase) {}

    /**
     * Tokens 1 and 3 go through ColorComponent.parseColor. Token 7 reads two numbers scaled by f
     * and skips any further values. Any other token is logged and gives null.
     */
    @Override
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

    public int getDelta(int token) {
        return token != 7 ? 3 : 6;
    }

    /**
     * The mode set at construction picks the program type, and glProgram must be that type or the
     * cast throws. Modes without a case, including 0 to 5 and 18, treat it as a FaceBeautyFilter.
     */
    @Override
    public void onParams(GlProgram glProgram, Map map) {
        switch (this.mode) {
            case 10: {
                SwirlFilter swirlFilter = (SwirlFilter) glProgram;
                int zoom = (Integer) GlHelper.requireValue(map, map, "default");
                Object saveMode = MapFactory.getValue(map, "is_in_save_mode");
                // Save mode needs Boolean TRUE. A missing or non-Boolean value takes the other
                // branch, which also reads center, radii and angle.
                if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
                    boolean isLeftEye = (Boolean) MapFactory.getValue(map, "is_left_eye");
                    int width = (Integer) MapFactory.getValue(map, "width");
                    int height = (Integer) MapFactory.getValue(map, "height");
                    swirlFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, zoom, 100.0F, -1.0F);
                    swirlFilter.primary = isLeftEye;
                    swirlFilter.width = width;
                    swirlFilter.height = height;
                    swirlFilter.useFirstParams = true;
                } else {
                    // Values are cast and unboxed directly, so each key must hold a value of the
                    // listed type.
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
                    swirlFilter.useFirstParams = false;
                }
                return;
            }
            case 11: {
                ClarityProgram program = (ClarityProgram) glProgram;
                int clarity = (Integer) GlHelper.requireValue(map, map, "clarity");
                int width_val = (Integer) MapFactory.getValue(map, "width");
                int height_val = (Integer) MapFactory.getValue(map, "height");
                program.intensity = ViewAndTextUtils.scaleAndOffsetFloat(0.3F, clarity, 100.0F, 0.0F);
                program.viewWidth = width_val;
                program.viewHeight = height_val;
                return;
            }
            case 16: {
                SwirlFilter2 swirlFilter = (SwirlFilter2) glProgram;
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
                    swirlFilter.useFirstParams = true;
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
                    swirlFilter.useFirstParams = false;
                }
                return;
            }
            case 21: {
                LipsWarpProgram lipsWarpProgram = (LipsWarpProgram) glProgram;
                int defaultValue = (Integer) GlHelper.requireValue(map, map, "default");
                int width = (Integer) MapFactory.getValue(map, "width");
                int height = (Integer) MapFactory.getValue(map, "height");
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
                    // Same mapping as the swirl filters, negated.
                    bulgeFilter.intensity = -ViewAndTextUtils.scaleAndOffsetFloat(2.0F, strength, 100.0F, -1.0F);
                    bulgeFilter.width = width;
                    bulgeFilter.height = height;
                    bulgeFilter.saveMode = true;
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
                    bulgeFilter.saveMode = false;
                }
                return;
            }
            default: {
                FaceBeautyFilter filter = (FaceBeautyFilter) glProgram;
                int value = (Integer) GlHelper.requireValue(map, map, "default");
                MapFactory.getValue(map, "is_in_save_mode");
                Object inputSource = MapFactory.getValue(map, "crop_scale");
                Number cropScale;
                // crop_scale and pipeline are applied only when present with the right type;
                // otherwise the filter keeps its previous values.
                if (inputSource instanceof Float) {
                    cropScale = (Float) inputSource;
                } else {
                    cropScale = null;
                }
                filter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0F, value, 100.0F, 0.0F);
                if (cropScale != null) {
                    filter.scale = cropScale.floatValue();
                }
                if (map.containsKey("is_in_preview_mode")) {
                    MapFactory.getValue(map, "is_in_preview_mode");
                }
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

    @Override
    public void release() {}

    @Override
    public SampleSink createRenderer(int samplerId, int sourceId) {
        return new SampleSink();
    }

    public HelperUtils(int mode) {
        this.mode = mode;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees the branch end there.
        throw (T) thrown;
    }
}
