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
 * facebook-core's on-device model check (FeatureModel.predict under the crash shield). Roles: getMessageInfo and
 * isMessageType = protobuf-javalite's GeneratedMessageInfoFactory, maxComponents = compose-ui ContentScale.Inside,
 * getGain (the spacing, 0)/process/arrange/toString of mode 8 = compose-foundation Arrangement.SpaceEvenly, createLoader = Glide's generated
 * RequestManagerFactory, scaleValue = Lottie's IntegerParser, and the (HostOwner, fragment) constructor (mode 22). No
 * project file builds a ModeDispatcher3 in these roles (it builds modes 4, 6, 10, 16, 17, 20, 27, 28 only). No project file calls them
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
          com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(handlerError, this);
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

  /**
   * Instance roles of ModeDispatcher3 that are library code, moved here verbatim (see the class comment).
   */
  public static final class Roles implements MessageInfoProvider, ScaledValueParser, SampleProcessor, NestedScrollHandler,
      ContentScale, LoaderFactory, LoaderTreeNode {
    public final int mode;

    public Roles(int i) {
      this.mode = i;
    }

  @Override
  public float getGain() {
    return 0.0F;
  }

  /**
   * The owner and fragment are not stored. The instance only carries mode 22, which no switch case
   * names, so it always takes the default branches.
   */
  public Roles(HostOwner owner,
      androidx.fragment.app.y fragment) {
    this.mode = 22;
  }

  @Override
  public MessageLayoutInfo getMessageInfo(Class messageType) {
    // Only ServiceConfig subclasses are handled; any other type is logged and yields null.
    if (ServiceConfig.class.isAssignableFrom(messageType)) {
      try {
        // A failure to get the default instance or its info is reported and turned into null
        // rather than thrown.
        return (MessageLayoutInfo) ServiceConfig.defaultInstanceOf(messageType.asSubclass(ServiceConfig.class)).invokeMethod(3, null);
      } catch (Exception e) {
        ErrorReporter2.reportError("Unable to get message info for ".concat(messageType.getName()), e);
        return null;
      }
    }
    Logger3.error("Unsupported message type: ".concat(messageType.getName()));
    return null;
  }

  @Override
  public boolean isMessageType(Class messageType) {
    return ServiceConfig.class.isAssignableFrom(messageType);
  }

  @Override
  public long maxComponents(long srcSize, long dstSize) {
    // Both dimensions already fit: keep the original scale
    if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
        && Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL))) {
      // 1.0F has bits 0x3F800000, so the packed pair is 0x3F8000003F800000.
      long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xFFFFFFFFL;
      int unspecified = ScaleFactors.UNSPECIFIED;
      return packed;
    }
    // One scale from fitScale goes into both halves, which keeps the aspect ratio.
    float scale = ScaleCalculator.fitScale(srcSize, dstSize);
    long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
    int unspecified = ScaleFactors.UNSPECIFIED;
    return packed;
  }

  @Override
  public void process(
      Density density,
      int totalSize,
      int[] sizes,
      LayoutDirection layoutDirection,
      int[] outPositions) {
    // Any direction other than Ltr places the items mirrored.
    if (layoutDirection == LayoutDirection.Ltr) {
      Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
      return;
    }
    Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, true);
  }

  @Override
  public com.bumptech.glide.RequestManager createLoader(
      com.bumptech.glide.a uniqueClass,
      LoadLifecycle innerClass,
      LoaderTreeNode subList,
      Context context) {
    return new AppImageRequestManager(uniqueClass, innerClass, subList, context);
  }

  @Override
  public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
    Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
  }

  @Override
  public Object scaleValue(ColorValue color, float size) {
    // Math.round rounds half up to an int, returned boxed. A value of 0.3 scaled by 5 gives 1.5,
    // which becomes 2.
    return Math.round(ColorComponent.valueFromReader(color) * size);
  }

  @Override
  public String toString() {
    int mode = this.mode;
    String defaultName = super.toString();
    // Only mode 8 reports the space-evenly arrangement name; every other mode uses Object's
    // default.
    return mode != 8 ? defaultName : "Arrangement#SpaceEvenly";
  }
  }
}
