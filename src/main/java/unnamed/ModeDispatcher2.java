/*
 * Maps an int mode, fixed at construction, onto the behaviour of many small interfaces, and only
 * invoke2, onParams and toString look at that mode. invoke2 and onParams take a GPU filter or GL
 * program plus a parameter map, cast the program to the subclass the mode expects, and copy scaled
 * map values into its fields or shader uniforms. supportsFormat, create and
 * getCueReplacementBehavior all key off a format's sample MIME type and have to stay in step. The
 * other methods hold no state beyond the final mode. They cover whitespace normalisation into a
 * fixed 128-value byte vector, okio path building, bitmap creation with no pooling, and fixed
 * strings or null directories.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

public class ModeDispatcher2 implements CacheBackend, kotlin.coroutines.CoroutineContext.Key, SourceCaster, ByteWrapper, AnalyticsEvent2, BitmapPool, SubtitleParser.Factory, MapCallback, DirectoryProvider, ParamsHandler, ParamsListener {
    /**
     * Selects the branch taken in invoke2, onParams and toString, and any value that no case
     * matches falls to that method's default branch.
     */
    public final int mode;

    /**
     * Shared instances for modes 0, 1, 3 and 4. None of these has its own case in invoke2 or
     * onParams, so both methods run their default branches for them, and only mode 4 changes
     * toString.
     */
    public static final ModeDispatcher2 FIRST_INSTANCE = new ModeDispatcher2(0);
    public static final ModeDispatcher2 SECOND_INSTANCE = new ModeDispatcher2(1);
    public static final ModeDispatcher2 FOURTH_INSTANCE = new ModeDispatcher2(3);
    public static final ModeDispatcher2 REFERENTIAL_POLICY_INSTANCE = new ModeDispatcher2(4);
    /**
     * Compose's lifecycle-aware recomposer factory, read once when the class is loaded.
     */
    public static final androidx.compose.ui.platform.WindowRecomposerFactory DEFAULT_POLICY = androidx.compose.ui.platform.WindowRecomposerFactory.Companion.getLifecycleAware();

    public ModeDispatcher2(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the facebook_ml folder under the app's files directory and creates it on first use.
     * Returns null when the crash shield has flagged this class, when mkdirs fails, or when
     * anything throws, and any such throwable goes to the crash shield first. An entry that
     * already exists at that path is returned as it is.
     */
    public static final File getMlModelDirectory() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ModeDispatcher2.class)) {
            return null;
        }
        try {
            File file = new File(com.facebook.FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml/");
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return null;
                }
            }
            return file;
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ModeDispatcher2.class);
            return null;
        }
    }

    /**
     * Builds an okio Path from the string without normalising it, so segments such as .. stay as
     * written.
     */
    public static okio.Path createSource(String path) {
        return okio.Path.get(path, false);
    }

    /**
     * Goes through the file's string form, so a relative File gives a relative Path.
     */
    public static okio.Path createSourceFromFile(File file) {
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        String filePath = file.toString();
        return createSource(filePath);
    }

    public static AnalyticsEvents getLazyInstance() {
        return (AnalyticsEvents) AnalyticsEvents.lazyInstance.getValue();
    }

    /**
     * Every caller shares one Fetch per namespace ("LibGlobalFetchLib"); fetch2 builds it (the
     * library copy that stood here stays out: stubs/com/tonyodev/fetch2).
     */
    public static Fetch getFetchLibInstance(FetchConfiguration configuration) {
        return Fetch.Impl.getInstance(configuration);
    }

    /**
     * Removes leading and trailing characters at or below code 32 and replaces each inner run of
     * whitespace with one space, so "  a \t\n b  " gives "a b". Empty or all-blank input gives an
     * empty string. A null input throws inside the try and, like a crash-shielded object, yields
     * null.
     */
    public String normalizeWhitespace(String input) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Trim leading and trailing whitespace
            int length = input.length() - 1;
            boolean startFound = false;
            int i = 0;
            // Two-pointer scan: i steps forward past leading blanks until it meets a non-blank,
            // then length steps backward past trailing blanks. The loop ends when the pointers
            // cross or the right end reaches a non-blank. For "  ab " i stops at 2 and length at
            // 3, which keeps "ab".
            while (i <= length) {
                // Comparing against 32 counts the space and every control character as blank at
                // the ends, a wider set than the \s used later for inner runs.
                boolean isWhitespace = kotlin.jvm.internal.Intrinsics.compare(input.charAt(!startFound ? i : length), 32) <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    length--;
                } else if (isWhitespace) {
                    i++;
                } else {
                    startFound = true;
                }
            }
            // length + 1 is used because length is the index of the last character kept, while
            // subSequence's end is exclusive.
            String trimmed = input.subSequence(i, length + 1).toString();
            // Collapse inner runs of whitespace into single spaces
            return TextUtils.join(" ", (String[]) ((Collection) new kotlin.text.Regex("\\s+").split(trimmed, 0)).toArray(new String[0]));
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    /**
     * Encodes the normalised text as UTF-8 and returns exactly 128 ints, each byte read as
     * unsigned 0 to 255, with zeros after the text. Longer text is cut at 128 bytes, which can
     * split a multi-byte character. For example "é" gives 195, 169 and then 126 zeros. Returns
     * null for a crash-shielded object, or when normalisation returned null, because getBytes then
     * throws and the exception is caught.
     */
    public int[] toFixedLengthBytes(String input) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            int[] result = new int[128];
            String normalizedInput = normalizeWhitespace(input);
            Charset charset = Charset.forName("UTF-8");
            byte[] utfBytes = normalizedInput.getBytes(charset);
            // First 128 UTF-8 bytes as unsigned values, zero-padded
            for (int index = 0; index < 128; index++) {
                if (index < utfBytes.length) {
                    // Masking with 255 turns Java's signed bytes into 0 to 255, so byte -61
                    // becomes 195.
                    result[index] = utfBytes[index] & 255;
                } else {
                    result[index] = 0;
                }
            }
            return result;
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    @Override
    public Class getBufferType() {
        // Matches wrapBytes, which hands out ByteBuffers.
        return ByteBuffer.class;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Allocates a new bitmap on every call and reuses nothing; getDirty does the same.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycles the bitmap instead of keeping it, so the caller must not touch it after handing
        // it in.
        bitmap.recycle();
    }

    @Override
    public String getTokenKey() {
        return "ig_refresh_token";
    }

    @Override
    public File getTempDirectory() {
        // Gives null, as do the other directory getters here, so callers must cope with having no
        // directory.
        return null;
    }

    @Override
    public ErrorLogger getEncryptionKey() {
        return null;
    }

    /**
     * Must list the same nine MIME types as create and getCueReplacementBehavior. A type
     * accepted here but missing there gets a null decoder or cue type 0.
     */
    @Override
    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // Objects.equals keeps a null sample MIME type from throwing; such a format is reported as
        // unsupported.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public File getMetadataFile() {
        return null;
    }

    /**
     * Mode 11 sets per-colour HSL, mode 27 sets saturation, and any other mode treats the filter
     * as IxdaZaProgram. A wrong filter class for the mode throws ClassCastException.
     */
    @Override
    public void invoke2(GPUImageFilter baseFilter, Map map) {
        // Each branch casts baseFilter to the type its mode expects and reads its own keys from
        // map. Every value read must have the exact boxed type cast here, or a ClassCastException
        // ends the call partway through.
        switch (mode) {
            case 11:
                HslShiftProgram program = (HslShiftProgram) baseFilter;
                Map m = (Map) map;
                // Target ranges shared by all eight colour channels: hue shift within plus or
                // minus 0.08, saturation 0 to 2 and luminance 0.65 to 1.35.
                // RangeUtils.scaleToRange scales each control's value into these ranges.
                ClosedFloatRange hueRange = new ClosedFloatRange(-0.08f, 0.08f);
                ClosedFloatRange satRange = new ClosedFloatRange(0.0f, 2.0f);
                ClosedFloatRange lumRange = new ClosedFloatRange(0.65f, 1.35f);
                // Each colour key is optional, and a missing key means no setShiftValues call for
                // that channel. A key that is present must hold a List whose items 0, 1 and 2 are
                // the hue, saturation and luminance ControlParams.
                if ((m.containsKey("redHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "redHsl");
                    List hslList = (List) hslValue;
                    ControlParams hueCtrl = (ControlParams) hslList.get(0);
                    ControlParams satCtrl = (ControlParams) hslList.get(1);
                    ControlParams lumCtrl = (ControlParams) hslList.get(2);
                    float hueValue = RangeUtils.scaleToRange(hueRange, hueCtrl.getValue());
                    float satValue = RangeUtils.scaleToRange(satRange, satCtrl.getValue());
                    float lumValue = RangeUtils.scaleToRange(lumRange, lumCtrl.getValue());
                    program.setShiftValues(HslChannel.RED, new float[]{hueValue, satValue, lumValue});
                }
                // Repeats the red steps for orange; yellow, green, aqua, blue, purple and magenta
                // below follow the same pattern, each writing its own HslChannel.
                if ((m.containsKey("orangeHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "orangeHsl");
                    List hslList2 = (List) hslValue;
                    ControlParams hueCtrl2 = (ControlParams) hslList2.get(0);
                    ControlParams satCtrl2 = (ControlParams) hslList2.get(1);
                    ControlParams lumCtrl2 = (ControlParams) hslList2.get(2);
                    float hueValue2 = RangeUtils.scaleToRange(hueRange, hueCtrl2.getValue());
                    float satValue2 = RangeUtils.scaleToRange(satRange, satCtrl2.getValue());
                    float lumValue2 = RangeUtils.scaleToRange(lumRange, lumCtrl2.getValue());
                    program.setShiftValues(HslChannel.ORANGE, new float[]{hueValue2, satValue2, lumValue2});
                }
                if ((m.containsKey("yellowHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "yellowHsl");
                    List hslList3 = (List) hslValue;
                    ControlParams hueCtrl3 = (ControlParams) hslList3.get(0);
                    ControlParams satCtrl3 = (ControlParams) hslList3.get(1);
                    ControlParams lumCtrl3 = (ControlParams) hslList3.get(2);
                    float hueValue3 = RangeUtils.scaleToRange(hueRange, hueCtrl3.getValue());
                    float satValue3 = RangeUtils.scaleToRange(satRange, satCtrl3.getValue());
                    float lumValue3 = RangeUtils.scaleToRange(lumRange, lumCtrl3.getValue());
                    program.setShiftValues(HslChannel.YELLOW, new float[]{hueValue3, satValue3, lumValue3});
                }
                if ((m.containsKey("greenHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "greenHsl");
                    List hslList4 = (List) hslValue;
                    ControlParams hueCtrl4 = (ControlParams) hslList4.get(0);
                    ControlParams satCtrl4 = (ControlParams) hslList4.get(1);
                    ControlParams lumCtrl4 = (ControlParams) hslList4.get(2);
                    float hueValue4 = RangeUtils.scaleToRange(hueRange, hueCtrl4.getValue());
                    float satValue4 = RangeUtils.scaleToRange(satRange, satCtrl4.getValue());
                    float lumValue4 = RangeUtils.scaleToRange(lumRange, lumCtrl4.getValue());
                    program.setShiftValues(HslChannel.GREEN, new float[]{hueValue4, satValue4, lumValue4});
                }
                if ((m.containsKey("aquaHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "aquaHsl");
                    List hslList5 = (List) hslValue;
                    ControlParams hueCtrl5 = (ControlParams) hslList5.get(0);
                    ControlParams satCtrl5 = (ControlParams) hslList5.get(1);
                    ControlParams lumCtrl5 = (ControlParams) hslList5.get(2);
                    float hueValue5 = RangeUtils.scaleToRange(hueRange, hueCtrl5.getValue());
                    float satValue5 = RangeUtils.scaleToRange(satRange, satCtrl5.getValue());
                    float lumValue5 = RangeUtils.scaleToRange(lumRange, lumCtrl5.getValue());
                    program.setShiftValues(HslChannel.AQUA, new float[]{hueValue5, satValue5, lumValue5});
                }
                if ((m.containsKey("blueHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "blueHsl");
                    List hslList6 = (List) hslValue;
                    ControlParams hueCtrl6 = (ControlParams) hslList6.get(0);
                    ControlParams satCtrl6 = (ControlParams) hslList6.get(1);
                    ControlParams lumCtrl6 = (ControlParams) hslList6.get(2);
                    float hueValue6 = RangeUtils.scaleToRange(hueRange, hueCtrl6.getValue());
                    float satValue6 = RangeUtils.scaleToRange(satRange, satCtrl6.getValue());
                    float lumValue6 = RangeUtils.scaleToRange(lumRange, lumCtrl6.getValue());
                    program.setShiftValues(HslChannel.BLUE, new float[]{hueValue6, satValue6, lumValue6});
                }
                if ((m.containsKey("purpleHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "purpleHsl");
                    List hslList7 = (List) hslValue;
                    ControlParams hueCtrl7 = (ControlParams) hslList7.get(0);
                    ControlParams satCtrl7 = (ControlParams) hslList7.get(1);
                    ControlParams lumCtrl7 = (ControlParams) hslList7.get(2);
                    float hueValue7 = RangeUtils.scaleToRange(hueRange, hueCtrl7.getValue());
                    float satValue7 = RangeUtils.scaleToRange(satRange, satCtrl7.getValue());
                    float lumValue7 = RangeUtils.scaleToRange(lumRange, lumCtrl7.getValue());
                    program.setShiftValues(HslChannel.PURPLE, new float[]{hueValue7, satValue7, lumValue7});
                }
                if ((m.containsKey("magentaHsl"))) {
                    Object hslValue = MapFactory.getValue(m, "magentaHsl");
                    List hslList8 = (List) hslValue;
                    ControlParams hueCtrl8 = (ControlParams) hslList8.get(0);
                    ControlParams satCtrl8 = (ControlParams) hslList8.get(1);
                    ControlParams lumCtrl8 = (ControlParams) hslList8.get(2);
                    float hueValue8 = RangeUtils.scaleToRange(hueRange, hueCtrl8.getValue());
                    float satValue8 = RangeUtils.scaleToRange(satRange, satCtrl8.getValue());
                    float lumValue8 = RangeUtils.scaleToRange(lumRange, lumCtrl8.getValue());
                    program.setShiftValues(HslChannel.MAGENTA, new float[]{hueValue8, satValue8, lumValue8});
                }
                break;
            case 27:
                GPUImageSaturationFilter program2 = (GPUImageSaturationFilter) baseFilter;
                Map m2 = (Map) map;
                // The saturation value must be an Integer, not a Float. It passes through mapRange
                // with the constants 2.0, 100 and 0.0 to become the filter's float saturation.
                program2.setSaturation(ViewAndTextUtils.mapRange(2.0f, ((Integer) GlHelper.lookup(m2, m2, "saturation")).intValue(), 100.0f, 0.0f));
                break;
            default:
                IxdaZaProgram program3 = (IxdaZaProgram) baseFilter;
                Map m3 = (Map) map;
                // Both hues and both saturations must be Float and balance an Integer; any other
                // boxed type throws ClassCastException.
                float hl_hue = ((Float) GlHelper.lookup(m3, m3, "highlights_hue")).floatValue();
                Object hlSatValue = MapFactory.getValue(m3, "highlights_saturation");
                float hl_sat = ((Float) hlSatValue).floatValue();
                Object shHueValue = MapFactory.getValue(m3, "shadows_hue");
                float sh_hue = ((Float) shHueValue).floatValue();
                Object shSatValue = MapFactory.getValue(m3, "shadows_saturation");
                float sh_sat = ((Float) shSatValue).floatValue();
                Object balanceValue = MapFactory.getValue(m3, "balance");
                int balance = ((Integer) balanceValue).intValue();
                // Divides by 360, so a hue of 180 is stored as 0.5.
                program3.highlightsHue = hl_hue / 360.0f;
                // Each value goes into its field first and reaches its uniform only once the
                // program is initialized, so values set earlier are still held in the fields.
                if (program3.isInitialized()) {
                    program3.setFloatUniform(program3.highlightsHueLocation, program3.highlightsHue);
                }
                // Divides by 100, so 40 becomes 0.4.
                program3.highlightsSaturation = hl_sat / 100.0f;
                if (program3.isInitialized()) {
                    program3.setFloatUniform(program3.highlightsSaturationLocation, program3.highlightsSaturation);
                }
                program3.shadowsHue = sh_hue / 360.0f;
                if (program3.isInitialized()) {
                    program3.setFloatUniform(program3.shadowsHueLocation, program3.shadowsHue);
                }
                program3.shadowsSaturation = sh_sat / 100.0f;
                if (program3.isInitialized()) {
                    program3.setFloatUniform(program3.shadowsSaturationLocation, program3.shadowsSaturation);
                }
                // Recentres balance on 50 and scales it by 50: 0 gives -1, 50 gives 0, 75 gives
                // 0.5 and 100 gives 1.
                program3.balance = (balance - 50.0f) / 50.0f;
                if (program3.isInitialized()) {
                    program3.setFloatUniform(program3.balanceLocation, program3.balance);
                    break;
                }
                break;
        }
    }

    @Override
    public Object wrapBytes(byte[] data) {
        // ByteBuffer.wrap shares the array instead of copying it, so later writes to data show
        // through the returned buffer.
        return ByteBuffer.wrap(data);
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public File getFilesDirectory() {
        return null;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public File getExternalDirectory() {
        return null;
    }

    @Override
    public boolean isSameReference(Object value, Object other) {
        // Identity comparison, so two equal but distinct objects count as different.
        return value == other;
    }

    @Override
    public File getDataDirectory() {
        return null;
    }

    @Override
    public Object castToSource(Object value) {
        // Only casts. A value that is not an okhttp3 RequestBody throws ClassCastException, and
        // null passes through as null.
        return (okhttp3.RequestBody) value;
    }

    @Override
    public SubtitleParser create(Format format) {
        String mimeType = format.sampleMimeType;
        List initData = format.initializationData;
        // Guards the switch because switching on a null String throws NullPointerException; a null
        // type goes on to the report below instead.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/vtt":
                    return new WebvttParser();
                case "application/x-mp4-vtt":
                    return new Mp4WebvttParser();
                case "text/x-ssa":
                    // The SSA, DVB and tx3g parsers receive the format's initialization data,
                    // while the other parsers here are built without it.
                    return new SsaParser(initData);
                case "application/vobsub":
                    // media3 1.4.1 (served) has no VobSub parser: its own factory answers for the type.
                    return new androidx.media3.extractor.text.DefaultSubtitleParserFactory().create(format);
                case "application/pgs":
                    return new PgsParser();
                case "application/dvbsubs":
                    return new DvbParser(initData);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/ttml+xml":
                    return new TtmlParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(initData);
            }
        }
        // Reached for a null or unlisted MIME type, so callers get null and must check for it
        // before parsing.
        Logger3.report(Strings2.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public void onParams(GlProgram program, Map params) {
        // The mode decides which program subclass is expected, and a program of another class
        // throws ClassCastException. Any mode other than 17, 18, 21 and 22 expects SwirlFilter6.
        switch (mode) {
            case 17:
                FaceBeautyRenderer renderer = (FaceBeautyRenderer) program;
                Map m = (Map) params;
                // The Integer under key default passes through mapRange with 1.0, 100 and 0.0 and
                // sets the renderer's intensity.
                int intensity = ((Integer) GlHelper.lookup(m, m, "default")).intValue();
                MapFactory.getValue(m, "is_in_save_mode");
                Object objScale = MapFactory.getValue(m, "crop_scale");
                Float floatScale;
                // crop_scale is applied only when it is a Float; null or any other type leaves
                // zoomScale unchanged.
                if (objScale instanceof Float) {
                    floatScale = (Float) objScale;
                } else {
                    floatScale = null;
                }
                renderer.intensity = ViewAndTextUtils.mapRange(1.0f, intensity, 100.0f, 0.0f);
                if (floatScale != null) {
                    renderer.zoomScale = floatScale.floatValue();
                }
                if ((m.containsKey("is_in_preview_mode"))) {
                    MapFactory.getValue(m, "is_in_preview_mode");
                }
                // The face tracker is replaced only when the pipeline key exists and holds a
                // PipelineProfiler; otherwise the current tracker stays.
                if ((m.containsKey("pipeline"))) {
                    Object pipelineValue = MapFactory.getValue(m, "pipeline");
                    PipelineProfiler pipeline;
                    if (pipelineValue instanceof PipelineProfiler) {
                        pipeline = (PipelineProfiler) pipelineValue;
                    } else {
                        pipeline = null;
                    }
                    if (pipeline != null) {
                        renderer.faceTracker = pipeline;
                    }
                }
                break;
            case 18:
                FisheyeProgram fisheyeProgram = (FisheyeProgram) program;
                Map m2 = (Map) params;
                int intensity2 = ((Integer) GlHelper.lookup(m2, m2, "fisheye")).intValue();
                Object fisheyeWidth = MapFactory.getValue(m2, "width");
                int width = ((Integer) fisheyeWidth).intValue();
                Object fisheyeHeight = MapFactory.getValue(m2, "height");
                int height = ((Integer) fisheyeHeight).intValue();
                // Splits the slider at 50. From 50 up, (intensity2 - 50) * 2 goes to mapRange with
                // bounds 0.05 and 0.0; below 50, intensity2 * 2 goes with bounds 0.08 and -0.08.
                // So 75 passes 50 on the first path and 30 passes 60 on the second.
                if (intensity2 >= 50) {
                    fisheyeProgram.strength = ViewAndTextUtils.mapRange(0.05f, (intensity2 - 50) * 2, 100.0f, 0.0f);
                } else {
                    fisheyeProgram.strength = ViewAndTextUtils.mapRange(0.08f, intensity2 * 2, 100.0f, -0.08f);
                }
                fisheyeProgram.width = width;
                fisheyeProgram.height = height;
                break;
            case 21:
                SwirlProgram loadingGlProgram = (SwirlProgram) program;
                Map m3 = (Map) params;
                int intensity3 = ((Integer) GlHelper.lookup(m3, m3, "default")).intValue();
                Object swirlWidth = MapFactory.getValue(m3, "width");
                int width2 = ((Integer) swirlWidth).intValue();
                Object swirlHeight = MapFactory.getValue(m3, "height");
                int height2 = ((Integer) swirlHeight).intValue();
                // Unlike the fisheye case, the whole slider value passes through mapRange with
                // 2.0, 100 and -1.0.
                loadingGlProgram.intensity = ViewAndTextUtils.mapRange(2.0f, intensity3, 100.0f, -1.0f);
                loadingGlProgram.width = width2;
                loadingGlProgram.height = height2;
                break;
            case 22:
                BulgeProgram shaderProgram = (BulgeProgram) program;
                Map m4 = (Map) params;
                int intensity4 = ((Integer) GlHelper.lookup(m4, m4, "default")).intValue();
                // Only Boolean TRUE selects save mode. A null or non-Boolean value takes the else
                // branch, which also needs center, hor_radius, vert_radius and angle.
                Object bulgeSaveMode = MapFactory.getValue(m4, "is_in_save_mode");
                Boolean objBool = null;
                if (bulgeSaveMode instanceof Boolean) {
                    objBool = (Boolean) bulgeSaveMode;
                }
                // areEqual tolerates the null that a non-Boolean value leaves in objBool.
                if (kotlin.jvm.internal.Intrinsics.areEqual(objBool, Boolean.TRUE)) {
                    Object bulgeWidth = MapFactory.getValue(m4, "width");
                    int width3 = ((Integer) bulgeWidth).intValue();
                    Object bulgeHeight = MapFactory.getValue(m4, "height");
                    int height3 = ((Integer) bulgeHeight).intValue();
                    shaderProgram.intensity = ViewAndTextUtils.mapRange(2.0f, intensity4, 100.0f, -1.0f);
                    shaderProgram.width = width3;
                    shaderProgram.height = height3;
                    // Save mode sets only intensity and size, so center, radii and angle keep
                    // whatever values they had before.
                    shaderProgram.useEffectState = true;
                    break;
                } else {
                    Object bulgeCenter = MapFactory.getValue(m4, "center");
                    // center must be a float array and the radii and angle must be Floats,
                    // otherwise ClassCastException.
                    float[] pos = (float[]) bulgeCenter;
                    Object bulgeHorRadius = MapFactory.getValue(m4, "hor_radius");
                    float rHor = ((Float) bulgeHorRadius).floatValue();
                    Object bulgeVertRadius = MapFactory.getValue(m4, "vert_radius");
                    float rVert = ((Float) bulgeVertRadius).floatValue();
                    Object bulgeAngle = MapFactory.getValue(m4, "angle");
                    float angle = ((Float) bulgeAngle).floatValue();
                    Object bulgeWidth = MapFactory.getValue(m4, "width");
                    int width4 = ((Integer) bulgeWidth).intValue();
                    Object bulgeHeight = MapFactory.getValue(m4, "height");
                    int height4 = ((Integer) bulgeHeight).intValue();
                    shaderProgram.intensity = ViewAndTextUtils.mapRange(2.0f, intensity4, 100.0f, -1.0f);
                    shaderProgram.center = pos;
                    shaderProgram.radius = rHor;
                    shaderProgram.verticalRadius = rVert;
                    shaderProgram.angle = angle;
                    shaderProgram.width = width4;
                    shaderProgram.height = height4;
                    shaderProgram.useEffectState = false;
                    break;
                }
            default:
                // Same save-mode split as mode 22, with horizontalRadius and useDynamicCenter in
                // place of radius and useEffectState.
                SwirlFilter6 shaderProgram2 = (SwirlFilter6) program;
                Map m5 = (Map) params;
                int intensity5 = ((Integer) GlHelper.lookup(m5, m5, "default")).intValue();
                Object filterSaveMode = MapFactory.getValue(m5, "is_in_save_mode");
                Boolean objBool2 = null;
                if (filterSaveMode instanceof Boolean) {
                    objBool2 = (Boolean) filterSaveMode;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(objBool2, Boolean.TRUE)) {
                    Object filterWidth = MapFactory.getValue(m5, "width");
                    int width5 = ((Integer) filterWidth).intValue();
                    Object filterHeight = MapFactory.getValue(m5, "height");
                    int height5 = ((Integer) filterHeight).intValue();
                    shaderProgram2.intensity = ViewAndTextUtils.mapRange(2.0f, intensity5, 100.0f, -1.0f);
                    shaderProgram2.width = width5;
                    shaderProgram2.height = height5;
                    shaderProgram2.useDynamicCenter = true;
                    break;
                } else {
                    Object filterCenter = MapFactory.getValue(m5, "center");
                    float[] pos2 = (float[]) filterCenter;
                    Object filterHorRadius = MapFactory.getValue(m5, "hor_radius");
                    float rHor2 = ((Float) filterHorRadius).floatValue();
                    Object filterVertRadius = MapFactory.getValue(m5, "vert_radius");
                    float rVert2 = ((Float) filterVertRadius).floatValue();
                    Object filterAngle = MapFactory.getValue(m5, "angle");
                    float angle2 = ((Float) filterAngle).floatValue();
                    Object filterWidth = MapFactory.getValue(m5, "width");
                    int width6 = ((Integer) filterWidth).intValue();
                    Object filterHeight = MapFactory.getValue(m5, "height");
                    int height6 = ((Integer) filterHeight).intValue();
                    shaderProgram2.intensity = ViewAndTextUtils.mapRange(2.0f, intensity5, 100.0f, -1.0f);
                    shaderProgram2.center = pos2;
                    shaderProgram2.horizontalRadius = rHor2;
                    shaderProgram2.verticalRadius = rVert2;
                    shaderProgram2.angle = angle2;
                    shaderProgram2.width = width6;
                    shaderProgram2.height = height6;
                    shaderProgram2.useDynamicCenter = false;
                    break;
                }
        }
    }

    @Override
    public String getRefreshGrantType() {
        return "refresh_access_token";
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public String toString() {
        // Only mode 4, the one REFERENTIAL_POLICY_INSTANCE uses, has its own name; every other
        // mode gets Object's default string.
        switch (mode) {
            case 4:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public File getModelDirectory() {
        return null;
    }

    /**
     * Gives 1 or 2 for each of the nine types in the same list as create. A null or
     * unlisted type is reported and gives 0.
     */
    @Override
    public int getCueReplacementBehavior(Format format) {
        String mimeType = format.sampleMimeType;
        // Null check for the same reason as in create: a null String in a switch throws
        // NullPointerException.
        if (mimeType != null) {
            switch (mimeType) {
                case "text/vtt":
                    return 1;
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
            }
        }
        Logger3.report(Strings2.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }
}
