package unnamed.librarykinds;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

import java.util.LinkedHashMap;
import java.util.UUID;

import unnamed.*;

/**
 * Members of unnamed.ModeDispatcher3 that are library code, moved here verbatim: newSelectionResult, newDefaultSelection
 * and selectResolution = camera-camera2's SurfaceConfig factories (size-tier selection of a camera output size),
 * createSession = navigation-common's NavBackStackEntry.create default (fresh UUID id), probeNativeSupport =
 * facebook-core's on-device model check (FeatureModel.predict under the crash shield). No project file calls them
 * (grep -rlw of each name outside ModeDispatcher3 finds none that names ModeDispatcher3). Left out of the build.
 */
public final class ModeDispatcher3LibraryKinds {

  public static SurfaceSelection newSelectionResult(
      CaptureFormat captureMode,
      SizeTier resolutionTier,
      FeatureNegotiation policy) {
    return new SurfaceSelection(captureMode, resolutionTier, policy);
  }

  /**
   * Each call gets a fresh random UUID as its session id, so two entries built from the same
   * arguments still differ.
   */
  public static NavBackStackEntry createSession(
      Context appContext,
      NavDestination itemBase,
      Bundle arguments,
      Lifecycle.State effectControlsContainerState,
      NavViewModelStoreProvider effectControlsContainerParentObserver) {
    String sessionId = UUID.randomUUID().toString();
    return NavBackStackEntry.Companion.create(appContext, itemBase, arguments, effectControlsContainerState, effectControlsContainerParentObserver, sessionId, null);
  }

  public static SurfaceSelection newDefaultSelection(CaptureFormat captureMode, SizeTier resolutionTier) {
    FeatureNegotiation defaultNegotiation = SurfaceSelection.DEFAULT_NEGOTIATION;
    return newSelectionResult(captureMode, resolutionTier, defaultNegotiation);
  }

  /**
   * Maps a requested size to a size tier. rotation 1 checks only the 720p and 1440p limits. The
   * feature-combination table needs an exact size match. Otherwise the first area threshold the
   * size fits under wins. A size that fits nothing stays NOT_SUPPORT.
   */
  public static SurfaceSelection selectResolution(
      int    cameraId,
      Size                                        size,
      SurfaceSizeTable cameraCharacteristics,
      int                                     rotation,
      SizeTableSource featureTableSelector,
      FeatureNegotiation negotiation) {
    LinkedHashMap maximumSizes = cameraCharacteristics.maximumSizes;
    // Keys missing from FORMAT_TYPES fall back to PRIV.
    CaptureFormat format = (CaptureFormat) SurfaceSelection.FORMAT_TYPES.get(cameraId);
    if (format == null) {
      format = CaptureFormat.PRIV;
    }

    SizeTier tier = SizeTier.NOT_SUPPORT;
    Size defaultSize = SizeUtil.DEFAULT_SIZE;
    int width = size.getWidth();
    // Comparison is by area only, so 1080x1920 and 1920x1080 both give 2073600 and land in the
    // same tier.
    int area = size.getHeight() * width;
    if (rotation == 1) {
      if (area <= SizeUtil.getArea((Size) cameraCharacteristics.s720pSizes.get(cameraId))) {
        tier = SizeTier.S720P_16_9;
      } else if (area <= SizeUtil.getArea((Size) cameraCharacteristics.s1440pSizes.get(cameraId))) {
        tier = SizeTier.S1440P_4_3;
      }
    } else {
      if (featureTableSelector == SizeTableSource.FEATURE_COMBINATION_TABLE) {
        Size maximumSize = (Size) maximumSizes.get(cameraId);

        // Only exact sizes count here. The first match in FIXED_SIZE_TIERS wins, and MAXIMUM is
        // checked only if none matched.
        for (SizeTier candidate : SurfaceSelection.FIXED_SIZE_TIERS) {
          if (size.equals(candidate.size)) {
            tier = candidate;
            break;
          }
        }

        if (tier == SizeTier.NOT_SUPPORT && size.equals(maximumSize)) {
          tier = SizeTier.MAXIMUM;
        }
      } else {
        Size analysisSize = cameraCharacteristics.analysisSize;
        if (area <= analysisSize.getWidth() * analysisSize.getHeight()) {
          tier = SizeTier.VGA;
        } else {
          Size previewSize = cameraCharacteristics.previewSize;
          if (area <= previewSize.getWidth() * previewSize.getHeight()) {
            tier = SizeTier.PREVIEW;
          } else {
            Size recordSize = cameraCharacteristics.recordSize;
            if (area <= recordSize.getWidth() * recordSize.getHeight()) {
              tier = SizeTier.RECORD;
            } else {
              // With no known maximum size, any larger area qualifies as MAXIMUM. rotation 2 skips
              // MAXIMUM and can only reach ULTRA_MAXIMUM, and only when an ultra size exists for
              // this key.
              Size maximumSize = (Size) maximumSizes.get(cameraId);
              Size ultraMaximumSize = (Size) cameraCharacteristics.ultraMaximumSizes.get(cameraId);
              if ((maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) && rotation != 2) {
                tier = SizeTier.MAXIMUM;
              } else if (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
                tier = SizeTier.ULTRA_MAXIMUM;
              }
            }
          }
        }
      }
    }

    return newSelectionResult(format, tier, negotiation);
  }

  /**
   * Runs FeatureModel.predict on the text with a 30-element zero feature vector. Returns false as
   * soon as this instance is among the crash shield's crashing objects.
   */
  public boolean probeNativeSupport(String text) {
    if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
      return false;
    }
    boolean disabled;
    try {
      disabled = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this);
    } catch (Throwable e) {
      com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
      return false;
    }
    String result = null;
    if (!disabled) {
      try {
        float[] features = new float[30];
        for (int i = 0; i < 30; i++) {
          features[i] = 0.0F;
        }
        String[] labels = FeatureModel.predict(1, new float[][] {features}, new String[] {text});
        if (labels != null) {
          result = labels[0];
          // A null label array and a null first label both count as "none", which yields false.
          if (result == null) {
            result = "none";
          }
        } else {
          result = "none";
        }
      } catch (Throwable e) {
        try {
          com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
        } catch (Throwable handlerError) {
          com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(this, handlerError);
          return false;
        }
      }
    }
    try {
      return !"none".equals(result);
    } catch (Throwable e) {
      com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
      return false;
    }
  }
}
