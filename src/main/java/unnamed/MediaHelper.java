/*
 * Gathers several unrelated callbacks in one class: media3 metadata decoder selection by MIME
 * type, a fixed Glide no-op transition, window bounds read from an activity's configuration, and
 * two methods that copy values from a string-keyed map onto GPU filter objects. The two filter
 * methods branch on the per-instance type and cast the filter to the class their branch expects,
 * so a filter of another class fails with ClassCastException. isMetadataMimeType accepts exactly
 * the five MIME types for which createDecoder builds a decoder. The shared instances carry types 0
 * to 5, so they take the default branch of both switches.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;


import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.collections.EmptyList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Trace;
import android.view.Surface;


import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;


/**
 * One instance serves many callback interfaces. Methods that switch on type pick their branch by
 * it: invoke2 handles 14 as emboss and anything else as glitch; onParams handles 16 and 21 as
 * width/height programs and anything else as bulge.
 */
public final class MediaHelper implements WindowBoundsProvider, kotlin.coroutines.CoroutineContext.Key, MapCallback, ParamsListener, ItemProvider {
    /**
     * Six shared instances created once in the static block, with types 0 through 5 in field
     * order.
     */
    public static final MediaHelper typeZero;
    public static final MediaHelper typeOne;
    public static final MediaHelper typeTwo;
    public static final MediaHelper typeThree;
    public static final MediaHelper typeFour;
    public static final MediaHelper typeFive;

    /**
     * This is fixed per instance. A new shared instance needs a value that the switches in invoke2
     * and onParams expect.
     */
    public final int type;

    static {
        typeZero = new MediaHelper(0);
        typeOne = new MediaHelper(1);
        typeTwo = new MediaHelper(2);
        typeThree = new MediaHelper(3);
        typeFour = new MediaHelper(4);
        typeFive = new MediaHelper(5);
    }

    /**
     * Any int is accepted; types the switches do not list fall to their default branches.
     */
    public MediaHelper(int type) {
        this.type = type;
    }

    /**
     * Bounds value to [-3, 3] whatever min and max are, then scales it by -min when negative or by
     * max otherwise, divided by 100. With min -50 and max 100: value -2 gives -2 * 50 / 100 = -1,
     * value 7 is clamped to 3 and gives 3 * 100 / 100 = 3.
     */
    public static float clampScaled(float value, float min, float max) {
        float clamped = kotlin.ranges.RangesKt.coerceIn(value, -3.0F, 3.0F);
        float factor = (clamped < 0.0F) ? -min : max;
        return clamped * factor / 100.0F;
    }

    /**
     * With factors of 100 on both sides the result is just the clamped value: 2.5 stays 2.5 and -8
     * becomes -3.
     */
    public static float clampPercent(float value) {
        return clampScaled(value, -100.0F, 100.0F);
    }

    /**
     * The constant is the receiver of each equals call, so a null sampleMimeType gives false
     * rather than throwing.
     */
    public boolean isMetadataMimeType(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * Maps each supported metadata MIME type to a fresh media3 decoder instance; a new one is
     * created on every call.
     */
    public androidx.media3.extractor.metadata.MetadataDecoder createDecoder(androidx.media3.common.Format format) {
        String sampleMimeType = format.sampleMimeType;
        // A null MIME type skips the switch, which would otherwise throw NullPointerException on a
        // null string.
        if (sampleMimeType != null) {
            switch (sampleMimeType) {
                case "application/vnd.dvb.ait":
                    return new androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder();
                case "application/x-icy":
                    return new androidx.media3.extractor.metadata.icy.IcyDecoder();
                case "application/id3":
                    // Passes null as the frame predicate rather than filtering ID3 frames.
                    return new androidx.media3.extractor.metadata.id3.Id3Decoder(null);
                case "application/x-emsg":
                    return new androidx.media3.extractor.metadata.emsg.EventMessageDecoder();
                case "application/x-scte35":
                    return new androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder();
            }
        }
        // Reached for null or unlisted MIME types; null is returned only if
        // Logger3.illegalArgument returns normally.
        Logger3.illegalArgument(Strings2.concat("Attempted to create decoder for unsupported MIME type: ", sampleMimeType));
        return null;
    }

    /**
     * The index is ignored: every position gets Glide's shared no-op transition.
     */
    @Override
    public com.bumptech.glide.request.transition.Transition getItem(int index) {
        return com.bumptech.glide.request.transition.NoTransition.get();
    }

    @Override
    public void invoke2(GPUImageFilter filter, Map map) {
        switch (this.type) {
            case 14: {
                GPUImageEmbossFilter programField = (GPUImageEmbossFilter) filter;
                // The emboss value is required through GlHelper.requireValue and converted by
                // ViewAndTextUtils.scaleAndOffsetFloat with the constants 4, 100 and 0.
                float embossIntensity = ViewAndTextUtils.scaleAndOffsetFloat(4.0F, ((Integer) GlHelper.requireValue(map, map, "emboss")).intValue(), 100.0F, 0.0F);
                // GPUImage builds the 3x3 emboss kernel from the intensity (weights sum to 1).
                programField.setIntensity(embossIntensity);
                return;
            }
            default: {
                Glitch2Filter glitchFilter = (Glitch2Filter) filter;
                // Alpha goes through GlHelper.requireValue, while the three offsets are read with
                // MapFactory.lookup and then null-checked with getClass.
                int alpha = (Integer) GlHelper.requireValue(map, map, "glitch2_alpha");
                Object obj = MapFactory.lookup(map, "glitch2_horizontal_offset");
                // getClass is a null check: a missing or null offset throws NullPointerException
                // before any filter field changes, and a non-Integer value throws
                // ClassCastException on the cast.
                obj.getClass();
                int horizontalOffset = (Integer) obj;
                obj = MapFactory.lookup(map, "glitch2_phase_offset");
                obj.getClass();
                int phaseOffset = (Integer) obj;
                obj = MapFactory.lookup(map, "glitch2_size_offset");
                obj.getClass();
                int sizeOffset = (Integer) obj;
                // Percent to fraction, for example 50 becomes 0.5; the field is written either
                // way, but the uniform is pushed only once the filter is initialized.
                float alphaValue = glitchFilter.alpha = alpha / 100.0F;
                if (glitchFilter.initialized) {
                    glitchFilter.setUniform(glitchFilter.alphaLocation, alphaValue);
                }
                // This offset is divided by 1000 rather than 100, so 25 becomes 0.025 while the
                // other glitch values use hundredths.
                float horizontalValue = glitchFilter.horizontalOffset = horizontalOffset / 1000.0F;
                if (glitchFilter.initialized) {
                    glitchFilter.setUniform(glitchFilter.horizontalOffsetLocation, horizontalValue);
                }
                // Same pattern as alpha: 30 becomes 0.3, stored in the field and sent as a uniform
                // only if initialized.
                float phaseValue = glitchFilter.phaseOffset = phaseOffset / 100.0F;
                if (glitchFilter.initialized) {
                    glitchFilter.setUniform(glitchFilter.phaseOffsetLocation, phaseValue);
                }
                // The size offset also uses hundredths, for example 120 becomes 1.2.
                float sizeValue = glitchFilter.sizeOffset = sizeOffset / 100.0F;
                if (glitchFilter.initialized) {
                    glitchFilter.setUniform(glitchFilter.sizeOffsetLocation, sizeValue);
                }
                return;
            }
        }
    }

    /**
     * Reads the bounds from the configuration's windowConfiguration field by reflection and falls
     * back to HelperUtils.modeOne when that reflection is not available.
     */
    @Override
    public Rect getVisibleBounds(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                // Lets the reflective read proceed whatever access modifier the field has.
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                // Returns a new Rect built from the reflected bounds, so callers can change it
                // without touching the object the configuration holds.
                return new Rect((Rect) bounds);
            } catch (Exception e) {
                // Only the four reflection failures fall back; anything else, such as a
                // NullPointerException when windowConfiguration is null, is rethrown.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                // The fallback provider receives the same activity and its result is returned as
                // is.
                return HelperUtils.modeOne.getVisibleBounds(activity);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, reaches the caller unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onParams(GlProgram filter, Map map) {
        switch (this.type) {
            case 16: {
                LipsWarpRenderer programField = (LipsWarpRenderer) filter;
                // The intensity is required through GlHelper.requireValue; width and height must
                // be non-null Integers or the getClass check and cast throw before the renderer
                // changes.
                int intensity = (Integer) GlHelper.requireValue(map, map, "default");

                Object obj = MapFactory.lookup(map, "width");
                obj.getClass();
                int width = (Integer) obj;

                obj = MapFactory.lookup(map, "height");
                obj.getClass();
                int height = (Integer) obj;

                // Every branch of this switch converts intensity with the same constants 2, 100
                // and -1.
                programField.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
                programField.width = width;
                programField.height = height;
                return;
            }
            case 21: {
                // Same reads and conversion as the previous case, applied to a
                // GradientShaderProgram.
                GradientShaderProgram programField = (GradientShaderProgram) filter;
                int defaultIntensity = (Integer) GlHelper.requireValue(map, map, "default");

                Object obj = MapFactory.lookup(map, "width");
                obj.getClass();
                int width = (Integer) obj;

                obj = MapFactory.lookup(map, "height");
                obj.getClass();
                int height = (Integer) obj;

                // Width and height are copied as given, with no range check.
                programField.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, defaultIntensity, 100.0F, -1.0F);
                programField.width = width;
                programField.height = height;
                return;
            }
            default: {
                BulgeFilter4 programField = (BulgeFilter4) filter;
                int intensity = (Integer) GlHelper.requireValue(map, map, "default");
                // Only a Boolean equal to TRUE selects save mode; a missing key, a non-Boolean
                // value or FALSE takes the interactive branch.
                Object obj = MapFactory.lookup(map, "is_in_save_mode");
                if (Objects2.areEqual(obj instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE)) {
                    Object widthObj = MapFactory.lookup(map, "width");
                    widthObj.getClass();
                    int width = (Integer) widthObj;
                    Object heightObj = MapFactory.lookup(map, "height");
                    heightObj.getClass();
                    int height = (Integer) heightObj;
                    programField.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
                    programField.width = width;
                    programField.height = height;
                    // In save mode center, radii and angle are not written, so the filter keeps
                    // whatever values it held before.
                    programField.usePresetCenter = true;
                } else {
                    // The interactive branch needs center as a float array plus hor_radius,
                    // vert_radius and angle as Float values; any missing one throws
                    // NullPointerException and a wrong type throws ClassCastException.
                    Object centerObj = MapFactory.lookup(map, "center");
                    centerObj.getClass();
                    float[] center = (float[]) centerObj;
                    Object horizontalRadiusObj = MapFactory.lookup(map, "hor_radius");
                    horizontalRadiusObj.getClass();
                    float horizontalRadius = (Float) horizontalRadiusObj;
                    Object verticalRadiusObj = MapFactory.lookup(map, "vert_radius");
                    verticalRadiusObj.getClass();
                    float verticalRadius = (Float) verticalRadiusObj;
                    Object angleObj = MapFactory.lookup(map, "angle");
                    angleObj.getClass();
                    float angle = (Float) angleObj;
                    Object widthObj = MapFactory.lookup(map, "width");
                    widthObj.getClass();
                    int width = (Integer) widthObj;
                    Object heightObj = MapFactory.lookup(map, "height");
                    heightObj.getClass();
                    int height = (Integer) heightObj;
                    programField.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
                    programField.center = center;
                    programField.horizontalRadius = horizontalRadius;
                    programField.verticalRadius = verticalRadius;
                    programField.angle = angle;
                    programField.width = width;
                    programField.height = height;
                    // Clears the preset flag so the map-supplied center and radii apply.
                    programField.usePresetCenter = false;
                }
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
