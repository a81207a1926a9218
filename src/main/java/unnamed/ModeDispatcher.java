/*
 * Maps effect identifiers and parameter maps onto GPU render passes, with behaviour chosen by an
 * integer mode fixed at construction. The static createRenderer turns a feature type's ordinal
 * into a new shader pass, and toLibraryFileName turns a short library name into a platform file
 * name. invoke2 copies values from a parameter map into a GPUImage cross-hatch or exposure filter.
 * onParams copies values into the app's swirl, squish or HDR programs. Both callbacks pick the
 * filter class from the mode and cast to it, so a caller must pair each dispatcher with the filter
 * type its mode expects.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;
import com.google.firebase.iid.Registrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModeDispatcher
implements AnalyticsEvent2, MapCallback, ParamsListener, FlagProvider2 {

    /**
     * Shared dispatchers for modes 1, 3, 4 and 5. None of these modes has its own case in invoke2
     * or onParams, so they always take the exposure and SquishFilter fallbacks.
     */
    public static final ModeDispatcher MODE_ONE = new ModeDispatcher(1);
    public static final ModeDispatcher MODE_THREE = new ModeDispatcher(3);
    public static final ModeDispatcher MODE_FOUR = new ModeDispatcher(4);
    public static final ModeDispatcher MODE_FIVE = new ModeDispatcher(5);
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    // Picks the render pass for the ordinal of the given feature type.
    public static GlShaderPass createRenderer(Context context, FeatureType featureType, int width, int height) {
        // The switch is keyed on the enum ordinal, so reordering or inserting FeatureType
        // constants silently changes which pass each type gets.
        switch (featureType.ordinal()) {
            case 17: {
                // Ordinals 17, 18 and 94 share GlFilterPass and differ only in its last argument
                // (9, 6 and 4). GlFilterPass takes the context first, while the other passes take
                // width, height and then context.
                GlFilterPass program = new GlFilterPass(context, width, height, 9);
                program.inputBitmap = null;
                return program;
            }
            case 18: {
                GlFilterPass program = new GlFilterPass(context, width, height, 6);
                program.inputBitmap = null;
                return program;
            }
            case 93: {
                return new ToneCurveFilter(width, height, context);
            }
            case 94: {
                GlFilterPass program = new GlFilterPass(context, width, height, 4);
                program.inputBitmap = null;
                return program;
            }
            case 158: {
                return new LutFilter(width, height, context);
            }
            case 159: {
                return new EltaNixProgram(width, height, context);
            }
            case 160: {
                return new LutEffectProgram(width, height, context);
            }
            case 161: {
                return new MistEffectProgram(width, height, context);
            }
            case 163: {
                // Ordinals 160 and 163 both build LutEffectProgram, and 185 and 186 both build
                // ColorCombinedFilter, so those pairs render alike.
                return new LutEffectProgram(width, height, context);
            }
            case 168: {
                return new RgbFilter(width, height, context);
            }
            case 169: {
                return new RenderPassEffect(width, height, context);
            }
            case 170: {
                return new CombinedEffectRenderer(width, height, context);
            }
            case 171: {
                return new LightCombinedShader(width, height, context);
            }
            case 172: {
                return new ExtraEffect(width, height, context);
            }
            case 173: {
                return new HighlightShadowFilter(width, height, context);
            }
            case 174: {
                // The passes that carry a mask or bitmap (ordinals 17, 18, 94, 174, 175 and 188)
                // have that field set to null before they are returned.
                GrainMaskFilter program = new GrainMaskFilter(width, height, context);
                program.maskBitmap = null;
                return program;
            }
            case 175: {
                FadeMaskProgram program = new FadeMaskProgram(width, height, context);
                program.maskBitmap = null;
                return program;
            }
            case 184: {
                return new AberrationRenderer(width, height, context);
            }
            case 185: {
                return new ColorCombinedFilter(width, height, context);
            }
            case 186: {
                return new ColorCombinedFilter(width, height, context);
            }
            case 188: {
                ClarityFilter program = new ClarityFilter(width, height, context);
                program.mask = null;
                return program;
            }
            case 193: {
                return new VignetteFilter(width, height, context);
            }
            case 196: {
                return new IxdaZaFilter(width, height, context);
            }
        }
        // Any ordinal not listed, such as 0 or 19, yields null, so callers must check the result
        // before rendering.
        return null;
    }

    /**
     * A name that already starts with "lib" and ends with ".so" is returned as is. Any other name
     * goes through System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
     */
    public static String toLibraryFileName(String string) {
        if (string.startsWith("lib") && string.endsWith(".so")) {
            return string;
        }
        return System.mapLibraryName(string);
    }

    @Override
    public boolean isActive() {
        // Reports false whatever the mode is.
        return false;
    }

    @Override
    public void invoke2(GPUImageFilter baseFilter, Map params) {
        // Mode 12 drives cross-hatch, and every other mode falls through to exposure. The cast
        // throws if the filter does not match the mode. (Mode 9, black point, built by no file, is
        // in unbuiltkinds/ModeDispatcherUnbuiltKinds.)
        switch (this.mode) {
            case 12: {
                GPUImageCrosshatchFilter crossHatchFilter = (GPUImageCrosshatchFilter)baseFilter;
                // Assigning the result to an int unboxes it, so a missing "lineWidth" throws
                // NullPointerException and a non-Integer value throws ClassCastException.
                int lineWidth = (Integer)GlHelper.getParam(params, params, "lineWidth");
                crossHatchFilter.setLineWidth(ViewAndTextUtils.scaleAndOffsetFloat(0.02f, lineWidth, 100.0f, 0.0f));
                // The spacing is read through MapFactory.getValue and checked for null before the
                // cast, unlike lineWidth and exposure.
                Object object = MapFactory.getValue(params, "crossHatchSpacing");
                Objects2.checkNotNull(object);
                int spacing = (Integer)object;
                // The spacing maps linearly with a scale of 0.03 over 100: a spacing of 50 gives
                // 0.015 and a spacing of 100 gives 0.03.
                crossHatchFilter.setCrossHatchSpacing(0.03f * (float)spacing / 100.0f + 0.0f);
                return;
            }
        }
        // Every mode except 12 reaches this line, including the shared instances, so it must be
        // given an exposure filter.
        GPUImageExposureFilter exposureFilter = (GPUImageExposureFilter)baseFilter;
        int exposure = (Integer)GlHelper.getParam(params, params, "exposure");
        // Exposure passes a scale of 2, a divisor of 100 and an offset of -1 to the helper.
        exposureFilter.setExposure(ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, exposure, 100.0f, -1.0f));
    }

    @Override
    public void onParams(GlProgram glProgram, Map params) {
        // Mode 16 is the double swirl, 22 the face-aware swirl and 19 HDR intensity. Every other
        // mode treats the program as SquishFilter.
        switch (this.mode) {
            case 16: {
                // Width and height are read after the intensity and must both be present. A null
                // value fails its check before any field of the filter is written.
                DoubleSwirlFilter doubleSwirlFilter = (DoubleSwirlFilter)glProgram;
                int intensity = (Integer)GlHelper.getParam(params, params, "default");
                Object object3 = MapFactory.getValue(params, "width");
                Objects2.checkNotNull(object3);
                int width = (Integer)object3;
                Object object4 = MapFactory.getValue(params, "height");
                Objects2.checkNotNull(object4);
                int height = (Integer)object4;
                // Uses the same scale of 2, divisor of 100 and offset of -1 as exposure, but the
                // result is negated before it is stored.
                doubleSwirlFilter.intensity = -ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, intensity, 100.0f, -1.0f);
                doubleSwirlFilter.width = width;
                doubleSwirlFilter.height = height;
                return;
            }
            case 22: {
                SwirlFilter3 swirlFilter3 = (SwirlFilter3)glProgram;
                int intensity = (Integer)GlHelper.getParam(params, params, "default");
                Object object9 = MapFactory.getValue(params, "is_in_save_mode");
                // Save mode is on only when "is_in_save_mode" holds a Boolean equal to TRUE. A
                // value that is not a Boolean is compared as null.
                boolean saveMode = Objects2.areEqual(object9 instanceof Boolean ? (Boolean)object9 : null, Boolean.TRUE);
                // In save mode only width and height are required and useFaceParams becomes true.
                // The center, radius and angle fields are left as they were set by an earlier
                // call.
                if (saveMode) {
                    object9 = MapFactory.getValue(params, "width");
                    Objects2.checkNotNull(object9);
                    int width = (Integer)object9;
                    Object object10 = MapFactory.getValue(params, "height");
                    Objects2.checkNotNull(object10);
                    int height = (Integer)object10;
                    swirlFilter3.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, intensity, 100.0f, -1.0f);
                    swirlFilter3.width = width;
                    swirlFilter3.height = height;
                    swirlFilter3.useFaceParams = true;
                    return;
                }
                object9 = MapFactory.getValue(params, "center");
                Objects2.checkNotNull(object9);
                // The center must be a float[], and the radii and angle must be Float objects. A
                // Double or other number here throws ClassCastException.
                float[] center = (float[])object9;
                Object object8 = MapFactory.getValue(params, "hor_radius");
                Objects2.checkNotNull(object8);
                float horizontalRadius = ((Float)object8).floatValue();
                Object object7 = MapFactory.getValue(params, "vert_radius");
                Objects2.checkNotNull(object7);
                float verticalRadius = ((Float)object7).floatValue();
                Object object6 = MapFactory.getValue(params, "angle");
                Objects2.checkNotNull(object6);
                float angle = ((Float)object6).floatValue();
                Object object5 = MapFactory.getValue(params, "width");
                Objects2.checkNotNull(object5);
                int width = (Integer)object5;
                Object object4 = MapFactory.getValue(params, "height");
                Objects2.checkNotNull(object4);
                int height = (Integer)object4;
                swirlFilter3.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, intensity, 100.0f, -1.0f);
                swirlFilter3.center = center;
                // The horizontal radius is stored in the field named radius, and the vertical
                // radius has its own field.
                swirlFilter3.radius = horizontalRadius;
                swirlFilter3.verticalRadius = verticalRadius;
                swirlFilter3.angle = angle;
                swirlFilter3.width = width;
                swirlFilter3.height = height;
                swirlFilter3.useFaceParams = false;
                return;
            }
            case 19: {
                HdrIntensityFilter hdrIntensityFilter = (HdrIntensityFilter)glProgram;
                int intensity = (Integer)GlHelper.getParam(params, params, "hdr_intensity");
                // HDR intensity uses a scale of 1 and no offset, unlike the swirl and exposure
                // values, which use a scale of 2 and an offset of -1.
                hdrIntensityFilter.hdrIntensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f, intensity, 100.0f, 0.0f);
                return;
            }
            default:
        }
        // Same logic as mode 22, applied to the squish layer (FilterRepository2 pairs SquishFilter with mode 24).
        SquishFilter swirlFilterVariant = (SquishFilter)glProgram;
        // All reads come before any write, so a missing key throws with the SquishFilter still
        // holding its previous values.
        int intensity = (Integer)GlHelper.getParam(params, params, "default");
        Object object3 = MapFactory.getValue(params, "is_in_save_mode");
        boolean saveMode = Objects2.areEqual(object3 instanceof Boolean ? (Boolean)object3 : null, Boolean.TRUE);
        if (saveMode) {
            object3 = MapFactory.getValue(params, "width");
            Objects2.checkNotNull(object3);
            int width = (Integer)object3;
            Object object11 = MapFactory.getValue(params, "height");
            Objects2.checkNotNull(object11);
            int height = (Integer)object11;
            swirlFilterVariant.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, intensity, 100.0f, -1.0f);
            swirlFilterVariant.width = width;
            swirlFilterVariant.height = height;
            swirlFilterVariant.useFaceParams = true;
            return;
        }
        object3 = MapFactory.getValue(params, "center");
        Objects2.checkNotNull(object3);
        float[] center = (float[])object3;
        Object object2 = MapFactory.getValue(params, "hor_radius");
        Objects2.checkNotNull(object2);
        float horizontalRadius = ((Float)object2).floatValue();
        // object2 is reused for each lookup in turn. Each value is checked and converted before
        // the next key overwrites it.
        object2 = MapFactory.getValue(params, "vert_radius");
        Objects2.checkNotNull(object2);
        float verticalRadius = ((Float)object2).floatValue();
        object2 = MapFactory.getValue(params, "angle");
        Objects2.checkNotNull(object2);
        float angle = ((Float)object2).floatValue();
        object2 = MapFactory.getValue(params, "width");
        Objects2.checkNotNull(object2);
        int width = (Integer)object2;
        object2 = MapFactory.getValue(params, "height");
        Objects2.checkNotNull(object2);
        int height = (Integer)object2;
        swirlFilterVariant.intensity = ViewAndTextUtils.scaleAndOffsetFloat(1.0f + 1.0f, intensity, 100.0f, -1.0f);
        swirlFilterVariant.center = center;
        swirlFilterVariant.radius = horizontalRadius;
        swirlFilterVariant.verticalRadius = verticalRadius;
        swirlFilterVariant.angle = angle;
        swirlFilterVariant.width = width;
        swirlFilterVariant.height = height;
        swirlFilterVariant.useFaceParams = false;
    }

    // Modes 27 (lifecycle's CreationExtras.Key) and 28 (coroutines' SharingStarted.Eagerly) stand in
    // librarykinds/ModeDispatcherLibraryKinds.
    @Override
    public String toString() {
        // Every mode falls to the default, so the text never shows the mode.
        switch (this.mode) {
            default:
                return super.toString();
        }
    }
}
