/*
 * Applies a parameter map to a GPU filter or GL program, with the mode fixed at construction
 * choosing which concrete type is cast and which keys are read. invoke2 handles modes 9, 15 and
 * 18, and treats every other mode as posterize; onParams handles modes 10, 16, 17 and 20, and
 * treats every other mode as a FadeLayer. Slider values arrive as boxed Integers and are converted
 * through ViewAndTextUtils.scaleAndOffsetFloat before being stored in filter fields or uniforms. A
 * value of the wrong type fails its cast, and a mismatched filter fails the cast at the top of
 * each case.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * One class serving many interfaces. The mode field picks what invoke2 and onParams do;
 * methods without a switch behave the same for every mode.
 */
public final class ModeDispatcher3
        implements SettingsSource,
        MapCallback,
        ParamsListener,
        kotlin.coroutines.CoroutineContext.Key {
  /**
   * Shared instances per mode. The six mode-4 instances are distinct objects and equals is not
   * overridden, so set lookups such as the crash shield's crashing objects tell them apart.
   */
  public static final ModeDispatcher3 sDefaultMode;
  public static final ModeDispatcher3 sMode1;
  public static final ModeDispatcher3 sMode2;
  public static final ModeDispatcher3 sMode3;
  public static final ModeDispatcher3 sMode4;
  public static final ModeDispatcher3 sMode4b;
  public static final ModeDispatcher3 sMode4c;
  public static final ModeDispatcher3 sMode4d;
  public static final ModeDispatcher3 sMode4e;
  public static final ModeDispatcher3 sMode4f;
  public static final ModeDispatcher3 sMode5;
  public static final ModeDispatcher3 sMode6;
  public static boolean sInitialized;
  public static boolean sLoaded;
  /**
   * Fixed per instance; every switch in this class reads it and nothing changes it after
   * construction.
   */
  public final int mode;

  static {
    // Runs once at class load, so the shared instances exist before any static field is read.
    sDefaultMode = new ModeDispatcher3(0);
    sMode1 = new ModeDispatcher3(1);
    sMode2 = new ModeDispatcher3(2);
    sMode3 = new ModeDispatcher3(3);
    sMode4 = new ModeDispatcher3(4);
    sMode4b = new ModeDispatcher3(4);
    sMode4c = new ModeDispatcher3(4);
    sMode4d = new ModeDispatcher3(4);
    sMode4e = new ModeDispatcher3(4);
    sMode4f = new ModeDispatcher3(4);
    sMode5 = new ModeDispatcher3(5);
    sMode6 = new ModeDispatcher3(6);
  }

  public ModeDispatcher3(int i) {
    this.mode = i;
  }

  @Override
  public void invoke2(GPUImageFilter filter, Map params) {
    int mode = this.mode;
    // Stays false unless the map holds an "inverse" entry, which picks the descending posterize
    // range.
    boolean inverse = false;
    switch (mode) {
      case 9: {
        AdjustFilter adjustFilter = (AdjustFilter) filter;
        // The scaled "default" value is shifted by -0.5 and multiplied by 0.6, so a scaled 1.0
        // becomes 0.3 and a scaled 0 becomes -0.3.
        adjustFilter.setFloat(0, (ViewAndTextUtils.scaleAndOffsetFloat(1.0F, ((Integer) GlHelper.requireValue(params, params, "default")).intValue(), 100.0F, 0.0F) + -0.5F)
            * 0.6F);
        // Both values read the same "default" key, so setValues receives two equal numbers.
        float first = ViewAndTextUtils.scaleAndOffsetFloat(1.0F, ((Integer) MapFactory.getValue(params, "default")).intValue(), 100.0F, 0.0F);
        float second = ViewAndTextUtils.scaleAndOffsetFloat(1.0F, ((Integer) MapFactory.getValue(params, "default")).intValue(), 100.0F, 0.0F);
        adjustFilter.setValues(first, second);
        return;
      }
      case 15: {
        ShadowsHighlightsFilter shadowsFilter = (ShadowsHighlightsFilter) filter;
        if (params.containsKey("shadows")) {
          // Written to the field and to the uniform together, so the two stay in step; a missing
          // key resets both to 1.0.
          float shadows = shadowsFilter.shadows = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, (Integer) MapFactory.getValue(params, "shadows"), 100.0F, 0.0F);
          shadowsFilter.setFloat(shadowsFilter.shadowsLocation, shadows);
        } else {
          shadowsFilter.shadows = 1.0F;
          shadowsFilter.setFloat(shadowsFilter.shadowsLocation, 1.0F);
        }

        // There is no else branch, so a missing "highlights" key leaves the previous highlight
        // value in place rather than resetting it as shadows does.
        if (params.containsKey("highlights")) {
          float highlights = shadowsFilter.highlights = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, (Integer) MapFactory.getValue(params, "highlights"), 100.0F, 0.0F);
          shadowsFilter.setFloat(shadowsFilter.highlightsLocation, highlights);
        }
        return;
      }
      case 18: {
        NoiseFilterProgram noiseFilter = (NoiseFilterProgram) filter;
        int alpha = (Integer) GlHelper.requireValue(params, params, "alpha");
        int offset = (Integer) MapFactory.getValue(params, "offset");
        int noise = (Integer) MapFactory.getValue(params, "noise");
        // Divided by 100, so 50 gives 0.5; the field is always written, the uniform only once the
        // program is initialized.
        float alphaValue = noiseFilter.alpha = alpha / 100.0F;
        if (noiseFilter.isInitialized()) {
          noiseFilter.setFloat(noiseFilter.alphaLocation, alphaValue);
        }

        // Centred on 50 and divided by 1000: 50 gives 0, 100 gives 0.05, 0 gives -0.05.
        offset -= 50;
        float offsetValue = noiseFilter.offsetX = offset / 1000.0F;
        if (noiseFilter.isInitialized()) {
          noiseFilter.setFloat(noiseFilter.offsetXLocation, offsetValue);
        }

        // Same /100 scaling as alpha, e.g. 25 gives 0.25.
        float noiseValue = noiseFilter.noiseParam = noise / 100.0F;
        if (noiseFilter.isInitialized()) {
          noiseFilter.setFloat(noiseFilter.noiseParamLocation, noiseValue);
        }
        return;
      }
      default: {
        GPUImagePosterizeFilter posterizeFilter = (GPUImagePosterizeFilter) filter;
        // Without an "inverse" entry, the second range indexes "posterize": index 0 gives 10
        // levels there and 1 level in the first.
        if (params.containsKey("inverse")) {
          inverse = (Boolean) MapFactory.getValue(params, "inverse");
        }

        if (inverse) {
          // Ascending, so index 0 gives 1 level and index 9 gives 10; an index outside 0..9 makes
          // elementAt throw IndexOutOfBoundsException.
          IntRange range = new IntRange(1, 10);
          int levels = (Integer) CollectionsKt.elementAt(range, (Integer) MapFactory.getValue(params, "posterize"));
          posterizeFilter.setColorLevels(levels);
        } else {
          // Descending, so index 3 gives 7 levels; the same 0..9 index range applies.
          IntProgression range = RangesKt.downTo(10, 1);
          int levels = (Integer) CollectionsKt.elementAt(range, (Integer) MapFactory.getValue(params, "posterize"));
          posterizeFilter.setColorLevels(levels);
        }
        return;
      }
    }
  }

  @Override
  public void onParams(GlProgram program, Map params) {
    switch (this.mode) {
      case 10: {
        VerticalBulgeFilter bulgeFilter = (VerticalBulgeFilter) program;
        int intensity = (Integer) GlHelper.requireValue(params, params, "default");
        Object saveMode = MapFactory.getValue(params, "is_in_save_mode");
        // Only an explicit Boolean TRUE counts as save mode; a missing or non-Boolean flag takes
        // the else path, the reverse of modes 20 and default.
        if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
          boolean leftEye = (Boolean) MapFactory.getValue(params, "is_left_eye");
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          // Save mode updates only intensity, side, size and the landmark flag, leaving center,
          // radii and angle as they were.
          bulgeFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
          bulgeFilter.usePrimary = leftEye;
          bulgeFilter.width = width;
          bulgeFilter.height = height;
          bulgeFilter.useLandmarks = true;
        } else {
          float[] center = (float[]) MapFactory.getValue(params, "center");
          float radius = (Float) MapFactory.getValue(params, "radius");
          float vertRadius = (Float) MapFactory.getValue(params, "vert_radius");
          float angle = (Float) MapFactory.getValue(params, "angle");
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          boolean leftEye = (Boolean) MapFactory.getValue(params, "is_left_eye");
          bulgeFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
          bulgeFilter.center = center;
          bulgeFilter.radius = radius;
          bulgeFilter.verticalRadius = vertRadius;
          bulgeFilter.angle = angle;
          bulgeFilter.width = width;
          bulgeFilter.height = height;
          bulgeFilter.usePrimary = leftEye;
          // Outside save mode the geometry comes from the map instead of landmarks.
          bulgeFilter.useLandmarks = false;
        }
        return;
      }
      case 16: {
        EyesWarpProgram eyeFilter = (EyesWarpProgram) program;
        int intensity = (Integer) GlHelper.requireValue(params, params, "default");
        Object saveMode = MapFactory.getValue(params, "is_in_save_mode");
        // Same save-mode rule and field split as mode 10, applied to EyesWarpProgram (FilterRepository2 pairs mode 16 with its region bulge layer).
        if (Objects2.areEqual(saveMode instanceof Boolean ? (Boolean) saveMode : null, Boolean.TRUE)) {
          boolean leftEye = (Boolean) MapFactory.getValue(params, "is_left_eye");
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          eyeFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
          eyeFilter.leftSide = leftEye;
          eyeFilter.width = width;
          eyeFilter.height = height;
          // Region flag is true only on the save-mode path.
          eyeFilter.useRegion = true;
        } else {
          float[] center = (float[]) MapFactory.getValue(params, "center");
          float radius = (Float) MapFactory.getValue(params, "radius");
          float vertRadius = (Float) MapFactory.getValue(params, "vert_radius");
          float angle = (Float) MapFactory.getValue(params, "angle");
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          boolean leftEye = (Boolean) MapFactory.getValue(params, "is_left_eye");
          eyeFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
          eyeFilter.center = center;
          eyeFilter.radius = radius;
          eyeFilter.verticalRadius = vertRadius;
          eyeFilter.angle = angle;
          eyeFilter.width = width;
          eyeFilter.height = height;
          eyeFilter.leftSide = leftEye;
          eyeFilter.useRegion = false;
        }
        return;
      }
      case 17: {
        // No save-mode check here: intensity and size are written on every call.
        FaceWarpFilter2 warpFilter = (FaceWarpFilter2) program;
        int intensity = (Integer) GlHelper.requireValue(params, params, "default");
        int width = (Integer) MapFactory.getValue(params, "width");
        int height = (Integer) MapFactory.getValue(params, "height");
        warpFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
        warpFilter.width = width;
        warpFilter.height = height;
        return;
      }
      case 20: {
        PanLayer panLayer = (PanLayer) program;
        int intensity = (Integer) GlHelper.requireValue(params, params, "default");
        Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
        Boolean saveMode;
        if (saveModeValue instanceof Boolean) {
          saveMode = (Boolean) saveModeValue;
        } else {
          saveMode = null;
        }

        // Missing flag counts as save mode
        if (saveMode != null ? saveMode.booleanValue() : true) {
          // When the flag is Boolean FALSE nothing is written, so the layer keeps its earlier
          // values.
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          // The scaled intensity is negated and halved: a scaled 1.0 gives a shift of -0.5 and a
          // scaled -1.0 gives 0.5.
          panLayer.shift = -ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F) / 2.0F;
          panLayer.width = width;
          panLayer.height = height;
        }
        return;
      }
      default: {
        // FilterRepository2 pairs mode 28 with its FadeLayer; no other file builds this mode.
        FadeLayer distortionFilter = (FadeLayer) program;
        int intensity = (Integer) GlHelper.requireValue(params, params, "default");
        Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
        Boolean saveMode;
        if (saveModeValue instanceof Boolean) {
          saveMode = (Boolean) saveModeValue;
        } else {
          saveMode = null;
        }

        // Same rule as mode 20: a missing flag counts as save mode.
        if (saveMode != null ? saveMode.booleanValue() : true) {
          int width = (Integer) MapFactory.getValue(params, "width");
          int height = (Integer) MapFactory.getValue(params, "height");
          // Unlike the pan shift, the scaled intensity is stored as is, without negation or
          // halving.
          distortionFilter.intensity = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, intensity, 100.0F, -1.0F);
          distortionFilter.width = width;
          distortionFilter.height = height;
        }
        return;
      }
    }
  }

}
