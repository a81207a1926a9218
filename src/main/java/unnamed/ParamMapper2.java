/*
 * Holds a shared set of instances told apart only by an int mode, and each instance is hooked up
 * as a parameter, frame, map, lifecycle and startup callback. invoke2 turns integer "shadows" and
 * "highlights" entries from a map into ShadowsHighlightsFilter fields and shader uniforms.
 * onParams switches on mode to copy "default", "width", "height" and flag entries into one of
 * several GL program types, or a "sharpen" value into a SharpenProgram. sumNumericValue pulls the
 * first number out of a bundle string and parses it with the app's locale. The class also exposes
 * Compose alignment constants built from biases of -1, 0 and 1.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import com.facebook.FacebookSdk;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;

public class ParamMapper2 implements ParamsListener, GlFrameListener, MapCallback, LifecycleListener, StartupGate {
    /**
     * Mode 0 matches no case label, so this instance always takes the default branch of both
     * switches.
     */
    public static final ParamMapper2 INSTANCE = new ParamMapper2(0);
    /**
     * BiasAlignment takes the horizontal bias first, then the vertical one; -1 is start or top, 0
     * is center and 1 is end or bottom.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    public static final BiasAlignment.Vertical TOP = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical BOTTOM = new BiasAlignment.Vertical(1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    /**
     * These five are assigned in the static block; modes 2 to 6 match no case label, so they act
     * like INSTANCE.
     */
    public static final ParamMapper2 MODE_TWO;
    public static final ParamMapper2 MODE_THREE;
    public static final ParamMapper2 MODE_FOUR;
    public static final ParamMapper2 MODE_FIVE;
    public static final ParamMapper2 MODE_SIX;
    /**
     * Only onParams reads mode; invoke2 has a single default branch, so every mode behaves the
     * same there.
     */
    public final int mode;

    static {
        new HorizontalBias(1.0f);
        MODE_TWO = new ParamMapper2(2);
        MODE_THREE = new ParamMapper2(3);
        MODE_FOUR = new ParamMapper2(4);
        MODE_FIVE = new ParamMapper2(5);
        MODE_SIX = new ParamMapper2(6);
    }

    /**
     * getClass on the context makes a null argument throw NullPointerException; the fixed mode 25
     * falls to the default branches.
     */
    public ParamMapper2(Context context) {
        this.mode = 25;
        context.getClass();
    }

    public ParamMapper2(int mode) {
        this.mode = mode;
    }

    /**
     * Replaces the "_valueToSum" string in the bundle with a double and tags the bundle with
     * "_is_fb_codeless". Nothing happens when CrashShieldHandler already reports this object as
     * crashing.
     */
    public void sumNumericValue(Bundle bundle) {
        Locale locale;
        double parsedValue;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            String key = "_valueToSum";
            try {
                String string = bundle.getString(key);
                if (string != null) {
                    // This stays 0.0 when parsing fails, so unparseable text is still stored as
                    // 0.0 rather than left as a string.
                    double value = 0.0d;
                    try {
                        // Flag 8 is Pattern.MULTILINE. The pattern allows leading signs, then
                        // digit runs joined by '.' or ','. For example, "Total: $12.50" matches
                        // "12.50", which parses to 12.5 in an English locale; which separator
                        // counts as decimal depends on the locale.
                        Matcher matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string);
                        // Text with no digits gives 0.0 without calling the parser.
                        if (matcher.find()) {
                            String group = matcher.group(0);
                            group.getClass();
                            try {
                                try {
                                    // Reads the locale from the application's resources; any
                                    // exception or a null locale falls back to the JVM default
                                    // below.
                                    locale = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale;
                                } catch (Exception unused) {
                                    locale = null;
                                }
                                if (locale == null) {
                                    locale = Locale.getDefault();
                                    locale.getClass();
                                }
                                Number parse = NumberFormat.getNumberInstance(locale).parse(group);
                                parse.getClass();
                                parsedValue = parse.doubleValue();
                            } catch (ParseException e) {
                                // The rethrow reaches the outer catch, which keeps value at 0.0.
                                throw e;
                            }
                        } else {
                            parsedValue = 0.0d;
                        }
                        value = parsedValue;
                    } catch (ParseException unused2) {
                    }
                    // Runs only when the key held a string; a missing key is left absent.
                    bundle.putDouble(key, value);
                }
                // Set whenever the bundle was read without error, even if "_valueToSum" was
                // missing.
                bundle.putString("_is_fb_codeless", "1");
            } catch (Throwable th) {
                // Throwables are handed to CrashShieldHandler instead of reaching the caller.
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }

    @Override public void invoke2(GPUImageFilter baseFilter, Map map) {
        // Every mode expects a ShadowsHighlightsFilter; a different filter type throws
        // ClassCastException. (Modes 10 and 18 are in unbuiltkinds/ParamMapper2UnbuiltKinds: 18 is
        // built by no file; 10 is built by FilterRepository2 as its SharpenProgram ParamsListener,
        // but no file calls invoke2 on it.)
        switch (this.mode) {
            default:
                ShadowsHighlightsFilter shadowsHighlightsFilter = (ShadowsHighlightsFilter) baseFilter;
                map.getClass();
                // Both keys are optional. A present key must map to a non-null Integer, or
                // getClass or the cast throws. Each value updates the Java field and the uniform
                // together, so they stay in step.
                if (map.containsKey("shadows")) {
                    Object shadowsValue = MapFactory.getValue(map, "shadows");
                    shadowsValue.getClass();
                    // Passes scale 1, divisor 100 and offset 0 for shadows.
                    float shadows = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) shadowsValue).intValue(), 100.0f, 0.0f);
                    shadowsHighlightsFilter.shadows = shadows;
                    shadowsHighlightsFilter.setFloat(shadowsHighlightsFilter.shadowsLocation, shadows);
                }
                if (map.containsKey("highlights")) {
                    Object highlightsValue = MapFactory.getValue(map, "highlights");
                    highlightsValue.getClass();
                    // Highlights use scale -2, divisor 100 and offset 1, unlike the shadows call
                    // above.
                    float highlights = ViewAndTextUtils.scaleAndOffsetFloat(-2.0f, ((Integer) highlightsValue).intValue(), 100.0f, 1.0f);
                    shadowsHighlightsFilter.highlights = highlights;
                    shadowsHighlightsFilter.setFloat(shadowsHighlightsFilter.highlightsLocation, highlights);
                    return;
                }
                return;
        }
    }

    @Override public void onParams(GlProgram glProgram, Map map) {
        // Modes 8, 16, 17 and 22 expect FilterRepository2's PageCurlProgram, DirectionalWarpFilter,
        // WarpProgram and MaskLayer; every other mode a SharpenProgram. A mismatch throws
        // ClassCastException.
        switch (this.mode) {
            case 8:
                PageCurlProgram armShapeProgram = (PageCurlProgram) glProgram;
                // "default" must hold an Integer, or the cast throws.
                int armDefault = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object armSaveModeValue = MapFactory.getValue(map, "is_in_save_mode");
                Boolean armSaveMode = null;
                if (armSaveModeValue instanceof Boolean) {
                    armSaveMode = (Boolean) armSaveModeValue;
                }
                // A missing or non-Boolean "is_in_save_mode" counts as true; when it is false, the
                // program keeps whatever values it had.
                boolean armInSaveMode = armSaveMode != null ? armSaveMode.booleanValue() : true;
                Object armRegionValue = MapFactory.getValue(map, "arm_region");
                AnchorPosition anchorPosition = armRegionValue instanceof AnchorPosition ? (AnchorPosition) armRegionValue : null;
                if (anchorPosition == null) {
                    // A missing or non-AnchorPosition "arm_region" falls back to the upper-right
                    // arm corner.
                    anchorPosition = AnchorPosition.ARM_UPPER_RIGHT;
                }
                if (armInSaveMode) {
                    Object armWidthValue = MapFactory.getValue(map, "width");
                    // Width and height are read before any field is written, so a null entry
                    // throws NullPointerException and leaves the program unchanged.
                    armWidthValue.getClass();
                    int armWidth = ((Integer) armWidthValue).intValue();
                    Object armHeightValue = MapFactory.getValue(map, "height");
                    armHeightValue.getClass();
                    int armHeight = ((Integer) armHeightValue).intValue();
                    // Scale 2, divisor 100 and offset -1 are shared by the arm, eye, sized and leg
                    // branches.
                    armShapeProgram.curlScale = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, armDefault, 100.0f, -1.0f);
                    armShapeProgram.width = armWidth;
                    armShapeProgram.height = armHeight;
                    armShapeProgram.corner = anchorPosition;
                    return;
                }
                return;
            case 16:
                DirectionalWarpFilter eyeShapeProgram = (DirectionalWarpFilter) glProgram;
                int eyeDefault = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                // Unlike the save-mode flag, "is_left_eye" has no default: a missing entry throws.
                Object leftEyeValue = MapFactory.getValue(map, "is_left_eye");
                leftEyeValue.getClass();
                boolean isLeftEye = ((Boolean) leftEyeValue).booleanValue();
                Object eyeWidthValue = MapFactory.getValue(map, "width");
                eyeWidthValue.getClass();
                int eyeWidth = ((Integer) eyeWidthValue).intValue();
                Object eyeHeightValue = MapFactory.getValue(map, "height");
                eyeHeightValue.getClass();
                int eyeHeight = ((Integer) eyeHeightValue).intValue();
                eyeShapeProgram.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, eyeDefault, 100.0f, -1.0f);
                eyeShapeProgram.isPrimary = isLeftEye;
                eyeShapeProgram.width = eyeWidth;
                eyeShapeProgram.height = eyeHeight;
                return;
            case 17:
                // No save-mode check here, so the fields are written on every call.
                WarpProgram sizedShapeProgram = (WarpProgram) glProgram;
                int sizedDefault = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object sizedWidthValue = MapFactory.getValue(map, "width");
                sizedWidthValue.getClass();
                int sizedWidth = ((Integer) sizedWidthValue).intValue();
                Object sizedHeightValue = MapFactory.getValue(map, "height");
                sizedHeightValue.getClass();
                int sizedHeight = ((Integer) sizedHeightValue).intValue();
                sizedShapeProgram.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, sizedDefault, 100.0f, -1.0f);
                sizedShapeProgram.width = sizedWidth;
                sizedShapeProgram.height = sizedHeight;
                return;
            case 22:
                MaskLayer legShapeProgram = (MaskLayer) glProgram;
                int legDefault = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object legSaveModeValue = MapFactory.getValue(map, "is_in_save_mode");
                Boolean legSaveMode = null;
                if (legSaveModeValue instanceof Boolean) {
                    legSaveMode = (Boolean) legSaveModeValue;
                }
                // Same default-true save-mode rule as case 8, but the anchor below is always fixed
                // to the lower-right leg corner instead of being read from the map.
                if (legSaveMode != null ? legSaveMode.booleanValue() : true) {
                    Object legWidthValue = MapFactory.getValue(map, "width");
                    legWidthValue.getClass();
                    int legWidth = ((Integer) legWidthValue).intValue();
                    Object legHeightValue = MapFactory.getValue(map, "height");
                    legHeightValue.getClass();
                    int legHeight = ((Integer) legHeightValue).intValue();
                    legShapeProgram.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, legDefault, 100.0f, -1.0f);
                    legShapeProgram.width = legWidth;
                    legShapeProgram.height = legHeight;
                    legShapeProgram.anchor = AnchorPosition.LEG_LOWER_RIGHT;
                    return;
                }
                return;
            default:
                // Covers every mode except 8, 16, 17 and 22, including the constants 0, 2 to 6 and
                // the Context-built mode 25; "sharpen" must hold an Integer.
                SharpenProgram sharpenProgram = (SharpenProgram) glProgram;
                sharpenProgram.sharpness = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) GlHelper.requireValue(map, map, "sharpen")).intValue(), 100.0f, 0.0f);
                return;
        }
    }

}
