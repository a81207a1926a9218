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

/**
 * One object serves many callback interfaces; invoke2 and onParams pick their branch from mode,
 * and any mode with no case there takes the default branch.
 */
public class ParamMapper2 implements ValueFunction, MacProvider, ConfigReader, ParamsListener, GlFrameListener, MapCallback, ContentScale, LifecycleListener, ParamApplier, StartupGate, SubtitleParserFactory {
    /**
     * Shared mode-0 instance; logCodelessEvent uses it to call sumNumericValue.
     */
    public static final ParamMapper2 INSTANCE = new ParamMapper2(0);
    /**
     * Each axis runs -1, 0, 1 from start/top to end/bottom, in the order the constant names give
     * (horizontal first).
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
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    public static final ParamMapper2 MODE_TWO;
    public static final ParamMapper2 MODE_THREE;
    public static final ParamMapper2 MODE_FOUR;
    public static final ParamMapper2 MODE_FIVE;
    public static final ParamMapper2 MODE_SIX;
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
     * Mode 25 matches no case in invoke2 or onParams, so both use their default branch. getClass()
     * makes a null context throw here.
     */
    public ParamMapper2(Context context) {
        this.mode = 25;
        context.getClass();
    }

    /**
     * The mode is fixed for the object's life; the MODE_* constants hold modes 2 to 6.
     */
    public ParamMapper2(int i) {
        this.mode = i;
    }

    /**
     * Replaces the "_valueToSum" string with a double and always sets "_is_fb_codeless" to "1". An
     * absent key is left absent.
     */
    public void sumNumericValue(Bundle bundle) {
        Locale locale;
        double d;
        if (!CrashShield.crashingObjects.contains(this)) {
            String str = "_valueToSum";
            try {
                String string = bundle.getString(str);
                if (string != null) {
                    double d2 = 0.0d;
                    try {
                        // Takes the first numeric run. "USD 1,234.50" matches "1,234.50", which a
                        // US locale parses as 1234.5. No match, or a ParseException, stores 0.0.
                        Matcher matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string);
                        if (matcher.find()) {
                            String group = matcher.group(0);
                            group.getClass();
                            try {
                                try {
                                    // Uses the app's configured locale; any exception or a null
                                    // locale falls back to Locale.getDefault().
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
                                d = parse.doubleValue();
                            } catch (ParseException e) {
                                throw e;
                            }
                        } else {
                            d = 0.0d;
                        }
                        d2 = d;
                    } catch (ParseException unused2) {
                    }
                    bundle.putDouble(str, d2);
                }
                bundle.putString("_is_fb_codeless", "1");
            } catch (Throwable th) {
                CrashShield.handleThrowable(this, th);
            }
        }
    }

    @Override public boolean acceptsFormat(androidx.media3.common.Format format2) {
        return false;
    }

    /**
     * Reads a float from the low 32 bits of each argument and returns f(j2) / f(j), copied into
     * both halves. A low float of 2.0 for j and 6.0 for j2 packs 3.0 twice. A zero divisor gives
     * Infinity or NaN.
     */
    @Override public long divideFloatBits(long j, long j2) {
        float scale = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int stability = ScaleFactorInfo.stability;
        return packed;
    }

    @Override
    public Object apply(Object obj) {
        // Anything but a byte[] or null throws ClassCastException.
        return (byte[]) obj;
    }

    @Override public int getSupportType(androidx.media3.common.Format format2) {
        return 1;
    }

    @Override public void invoke2(GPUImageFilter baseFilter, Map map) {
        // Mode 10 expects a BrightnessFilter, 18 a CurvesFilter and any other mode a
        // ShadowsHighlightsFilter; a different filter type throws ClassCastException.
        switch (this.mode) {
            case 10:
                BrightnessFilter brightnessFilter = (BrightnessFilter) baseFilter;
                float a = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) GlHelper.requireValue(map, map, "brightness")).intValue(), 100.0f, -0.5f);
                brightnessFilter.brightness = a;
                brightnessFilter.setFloat(brightnessFilter.brightnessLocation, a);
                return;
            case 18:
                // All eight curve keys are required; a null value for any of them throws from
                // getClass().
                float floatValue = ((Float) GlHelper.requireValue(map, map, "curves_min_x")).floatValue();
                Object d = MapFactory.getValue(map, "curves_max_x");
                d.getClass();
                float floatValue2 = ((Float) d).floatValue();
                Object d2 = MapFactory.getValue(map, "curves_min_y");
                d2.getClass();
                float floatValue3 = ((Float) d2).floatValue();
                Object d3 = MapFactory.getValue(map, "curves_max_y");
                d3.getClass();
                float floatValue4 = ((Float) d3).floatValue();
                Object d4 = MapFactory.getValue(map, "curves_light");
                d4.getClass();
                PointF[] pointFArr = (PointF[]) d4;
                Object d5 = MapFactory.getValue(map, "curves_red");
                d5.getClass();
                PointF[] pointFArr2 = (PointF[]) d5;
                Object d6 = MapFactory.getValue(map, "curves_green");
                d6.getClass();
                PointF[] pointFArr3 = (PointF[]) d6;
                Object d7 = MapFactory.getValue(map, "curves_blue");
                d7.getClass();
                PointF[] pointFArr4 = (PointF[]) d7;
                PointF[] pointFArr5 = pointFArr;
                // A linear curve is kept as given. Otherwise each point goes through
                // normalizeFlipY with the same min/max bounds used for all four channels.
                if (!PointMath.isLinearCurve(pointFArr5)) {
                    ArrayList arrayList = new ArrayList(pointFArr5.length);
                    int length = pointFArr5.length;
                    for (int i = 0; i < length; i++) {
                        arrayList.add(PointMath.normalizeFlipY(pointFArr5[i], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr5 = (PointF[]) arrayList.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).lightPoints = pointFArr5;
                ((CurvesFilter) baseFilter).lightCurve = CurvesFilter.createCurve(pointFArr5);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                // Red, green and blue repeat the light-channel steps, so each call queues four
                // draw tasks.
                PointF[] pointFArr6 = pointFArr2;
                if (!PointMath.isLinearCurve(pointFArr6)) {
                    ArrayList arrayList2 = new ArrayList(pointFArr6.length);
                    int length2 = pointFArr6.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        arrayList2.add(PointMath.normalizeFlipY(pointFArr6[i2], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr6 = (PointF[]) arrayList2.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).redPoints = pointFArr6;
                ((CurvesFilter) baseFilter).redCurve = CurvesFilter.createCurve(pointFArr6);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                PointF[] pointFArr7 = pointFArr3;
                if (!PointMath.isLinearCurve(pointFArr7)) {
                    ArrayList arrayList3 = new ArrayList(pointFArr7.length);
                    int length3 = pointFArr7.length;
                    for (int i3 = 0; i3 < length3; i3++) {
                        arrayList3.add(PointMath.normalizeFlipY(pointFArr7[i3], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr7 = (PointF[]) arrayList3.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).greenPoints = pointFArr7;
                ((CurvesFilter) baseFilter).greenCurve = CurvesFilter.createCurve(pointFArr7);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                PointF[] pointFArr8 = pointFArr4;
                if (!PointMath.isLinearCurve(pointFArr8)) {
                    ArrayList arrayList4 = new ArrayList(pointFArr8.length);
                    int length4 = pointFArr8.length;
                    for (int i4 = 0; i4 < length4; i4++) {
                        arrayList4.add(PointMath.normalizeFlipY(pointFArr8[i4], floatValue, floatValue2, floatValue3, floatValue4));
                    }
                    pointFArr8 = (PointF[]) arrayList4.toArray(new PointF[0]);
                }
                ((CurvesFilter) baseFilter).bluePoints = pointFArr8;
                ((CurvesFilter) baseFilter).blueCurve = CurvesFilter.createCurve(pointFArr8);
                ((CurvesFilter) baseFilter).runOnDraw(new HideScrollbarTask(19, baseFilter));
                return;
            default:
                ShadowsHighlightsFilter shadowsHighlightsFilter = (ShadowsHighlightsFilter) baseFilter;
                map.getClass();
                // Only the keys present are applied; an absent one keeps the filter's previous
                // value.
                if (map.containsKey("shadows")) {
                    Object d8 = MapFactory.getValue(map, "shadows");
                    d8.getClass();
                    float a2 = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) d8).intValue(), 100.0f, 0.0f);
                    shadowsHighlightsFilter.shadows = a2;
                    shadowsHighlightsFilter.setFloat(shadowsHighlightsFilter.shadowsLocation, a2);
                }
                if (map.containsKey("highlights")) {
                    Object d9 = MapFactory.getValue(map, "highlights");
                    d9.getClass();
                    float a3 = ViewAndTextUtils.scaleAndOffsetFloat(-2.0f, ((Integer) d9).intValue(), 100.0f, 1.0f);
                    shadowsHighlightsFilter.highlights = a3;
                    shadowsHighlightsFilter.setFloat(shadowsHighlightsFilter.highlightsLocation, a3);
                    return;
                }
                return;
        }
    }

    @Override public void onParams(GlProgram glProgram, Map map) {
        // Mode 8 expects an ArmShapeProgram, 16 an EyeShapeProgram, 17 a SizedShapeProgram and 22
        // a LegShapeProgram. Any other mode expects a SharpenProgram; a mismatch throws
        // ClassCastException.
        switch (this.mode) {
            case 8:
                ArmShapeProgram armShapeProgram = (ArmShapeProgram) glProgram;
                int intValue = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object d = MapFactory.getValue(map, "is_in_save_mode");
                Boolean bool = null;
                if (d instanceof Boolean) {
                    bool = (Boolean) d;
                }
                // A missing or non-Boolean "is_in_save_mode" counts as true. When it is false,
                // nothing is written to the program.
                boolean booleanValue = bool != null ? bool.booleanValue() : true;
                Object d2 = MapFactory.getValue(map, "arm_region");
                // A missing or wrongly typed "arm_region" falls back to ARM_UPPER_RIGHT.
                AnchorPosition anchorPosition = d2 instanceof AnchorPosition ? (AnchorPosition) d2 : null;
                if (anchorPosition == null) {
                    anchorPosition = AnchorPosition.ARM_UPPER_RIGHT;
                }
                if (booleanValue) {
                    // Width and height are required only on the saving path.
                    Object d3 = MapFactory.getValue(map, "width");
                    d3.getClass();
                    int intValue2 = ((Integer) d3).intValue();
                    Object d4 = MapFactory.getValue(map, "height");
                    d4.getClass();
                    int intValue3 = ((Integer) d4).intValue();
                    armShapeProgram.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
                    armShapeProgram.width = intValue2;
                    armShapeProgram.height = intValue3;
                    armShapeProgram.region = anchorPosition;
                    return;
                }
                return;
            case 16:
                EyeShapeProgram eyeShapeProgram = (EyeShapeProgram) glProgram;
                int intValue4 = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                // "is_left_eye", "width" and "height" are all required; a null value throws.
                Object d5 = MapFactory.getValue(map, "is_left_eye");
                d5.getClass();
                boolean booleanValue2 = ((Boolean) d5).booleanValue();
                Object d6 = MapFactory.getValue(map, "width");
                d6.getClass();
                int intValue5 = ((Integer) d6).intValue();
                Object d7 = MapFactory.getValue(map, "height");
                d7.getClass();
                int intValue6 = ((Integer) d7).intValue();
                eyeShapeProgram.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue4, 100.0f, -1.0f);
                eyeShapeProgram.isLeftEye = booleanValue2;
                eyeShapeProgram.width = intValue5;
                eyeShapeProgram.height = intValue6;
                return;
            case 17:
                SizedShapeProgram sizedShapeProgram = (SizedShapeProgram) glProgram;
                int intValue7 = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object d8 = MapFactory.getValue(map, "width");
                d8.getClass();
                int intValue8 = ((Integer) d8).intValue();
                Object d9 = MapFactory.getValue(map, "height");
                d9.getClass();
                int intValue9 = ((Integer) d9).intValue();
                sizedShapeProgram.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue7, 100.0f, -1.0f);
                sizedShapeProgram.width = intValue8;
                sizedShapeProgram.height = intValue9;
                return;
            case 22:
                LegShapeProgram legShapeProgram = (LegShapeProgram) glProgram;
                int intValue10 = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
                Object d10 = MapFactory.getValue(map, "is_in_save_mode");
                Boolean bool2 = null;
                if (d10 instanceof Boolean) {
                    bool2 = (Boolean) d10;
                }
                // Same save-mode rule as mode 8, but the region is always LEG_LOWER_RIGHT.
                if (bool2 != null ? bool2.booleanValue() : true) {
                    Object d11 = MapFactory.getValue(map, "width");
                    d11.getClass();
                    int intValue11 = ((Integer) d11).intValue();
                    Object d12 = MapFactory.getValue(map, "height");
                    d12.getClass();
                    int intValue12 = ((Integer) d12).intValue();
                    legShapeProgram.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue10, 100.0f, -1.0f);
                    legShapeProgram.width = intValue11;
                    legShapeProgram.height = intValue12;
                    legShapeProgram.region = AnchorPosition.LEG_LOWER_RIGHT;
                    return;
                }
                return;
            default:
                SharpenProgram sharpenProgram = (SharpenProgram) glProgram;
                sharpenProgram.sharpness = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, ((Integer) GlHelper.requireValue(map, map, "sharpen")).intValue(), 100.0f, 0.0f);
                return;
        }
    }

    @Override
    public CueParser createParser(androidx.media3.common.Format format2) {
        // acceptsFormat always returns false, so callers that check it never reach here.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Object getMacInstance(Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets Mac search the installed providers; otherwise only the given
        // provider is asked. A missing algorithm throws NoSuchAlgorithmException to the caller.
        if (provider == null) {
            return Mac.getInstance("SHA-512");
        }
        return Mac.getInstance("SHA-512", provider);
    }
}
