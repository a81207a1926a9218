/*
 * Static wrappers over Android view, accessibility, camera and job APIs, plus a bitmap decode path
 * for HDR gainmaps. decodeWithHardwareFallback decodes eligible hardware-bitmap requests on API 34
 * in software, then hands the result to normalizeGainmap. normalizeGainmap widens an ALPHA_8
 * gainmap to ARGB_8888 and returns a hardware copy. setGainmapUniforms feeds the same gainmap
 * fields to a shader and uses allEqual to detect identical channels. The remaining methods each
 * forward one call, or read a camera characteristic and test it.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorSpace;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

// Unified platform compatibility layer.
public abstract class PlatformCompat {

	public static void applySurfaceLifecycle(SurfaceView surfaceView) {
		surfaceView.setSurfaceLifecycle(2);
	}

	/**
	 * The array must have at least three elements or indexing throws; later elements are ignored,
	 * so {2,2,2,5} gives true and {2,2,3} gives false.
	 */
	public static boolean allEqual(final float[] array) {
		// True when the first three components are identical.
		float first = array[0];
		float second = array[1];
		return first == second && second == array[2];
	}

	// Creates a Context associated with the given device.
	public static Context createDeviceContext(Context context, int deviceId) {
		return context.createDeviceContext(deviceId);
	}

	// On API 34, eligible decodes go through ARGB_8888 and are then copied to a hardware bitmap.
	// Otherwise, performs a standard decode.
	public static Bitmap decodeWithHardwareFallback(final InputStream stream, final BitmapFactory.Options options, final ne2 allocator) {
		// Only exactly API 34, with options that OptionsCheck accepts, can take the
		// software-then-copy path; every other case falls through to the plain decode at the end.
		if (Build.VERSION.SDK_INT == 34 && OptionsCheck.isEligible(options)) {
			boolean canCompress = false;
			try {
				// An IOException from the allocator leaves canCompress false, which also routes to
				// the plain decode.
				canCompress = allocator.C();
				Log.isLoggable("GlideBitmapFactory", Log.VERBOSE);
			} catch (IOException e) {
				Log.isLoggable("GlideBitmapFactory", Log.VERBOSE);
			}

			if (canCompress) {
				// Decode in software first; the result is copied to a hardware bitmap.
				Checks.check(options.inPreferredConfig == Bitmap.Config.HARDWARE, "");
				// The check above requires the caller to have asked for HARDWARE. ARGB_8888 is
				// used only for this decode, and the finally block puts HARDWARE back, also when
				// decoding throws.
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap source = null;
				try {
					source = BitmapFactory.decodeStream(stream, null, options);
					if (source != null) {
						// normalizeGainmap returns a hardware copy, so the software source is
						// recycled in finally even on this successful return.
						return normalizeGainmap(source);
					}
				} finally {
					if (source != null) {
						source.recycle();
					}
					// Restore the caller's hardware config.
					options.inPreferredConfig = Bitmap.Config.HARDWARE;
				}
				// Reached only when decodeStream returned null; by then the options hold HARDWARE
				// again.
				return null;
			}
		}

		return BitmapFactory.decodeStream(stream, null, options);
	}
	public static JobScheduler namespacedScheduler(JobScheduler jobScheduler) {
		return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
	}
	public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
		return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
	}

	public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
		return velocityTracker.getAxisVelocity(i);
	}

	public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
		accessibilityNodeInfo.getBoundsInWindow(rect);
	}
	public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.getContainerTitle();
	}
	public static int requireDeviceId(Context context) {
	    // Unlike getDeviceId below, this fails fast with NullPointerException on a null context.
	    Objects.requireNonNull(context);
	    return context.getDeviceId();
	}
	public static int getDeviceId(Context context) {
		return context.getDeviceId();
	}

	public static int getMaxFlingVelocity(final ViewConfiguration viewConfiguration, final int deviceId, final int axis, final int source) {
		return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, axis, source);
	}

	public static int getMinFlingVelocity(final ViewConfiguration viewConfiguration, final int deviceId, final int axis, final int source) {
		return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, axis, source);
	}
	public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.isAccessibilityDataSensitive();
	}
	public static final boolean isCaptureProgressSupported(CameraExtensionCharacteristics extensionCharacteristics, int i) {
		return extensionCharacteristics.isCaptureProcessProgressAvailable(i);
	}

	public static final boolean isPostviewSupported(CameraExtensionCharacteristics extensionCharacteristics, int i) {
		return extensionCharacteristics.isPostviewAvailable(i);
	}
	public static boolean isAccessibilityToolRequest(AccessibilityManager accessibilityManager) {
		return accessibilityManager.isRequestFromAccessibilityTool();
	}
	/**
	 * Reads the camera's available settings overrides through the accessor; the result is true
	 * only when that array is present and contains 1, so a missing key gives false.
	 */
	public static final boolean hasCapability(CameraCharacteristicsAccessor cameraCharacteristicsAccessor) {
		Objects.requireNonNull(cameraCharacteristicsAccessor);
		CameraCharacteristics.Key key = FeatureFactory.getControlAvailableSettingsOverrides();
		Objects.requireNonNull(key);
		int[] iArr = (int[]) ((CameraMetadataAccessor) cameraCharacteristicsAccessor).get(key);
		return iArr != null && kotlin.collections.ArraysKt.contains(iArr, 1);
	}
	/**
	 * Maps HLG and PQ to their BT.2020 platform color spaces; any other input returns null.
	 */
	public static final ColorSpace getHdrColorSpace(ColorSpace2 colorSpace) {
		if (Objects2.areEqual(colorSpace, ColorSpaces.HLG)) {
			return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
		}
		if (Objects2.areEqual(colorSpace, ColorSpaces.PQ)) {
			return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
		}
		return null;
	}
	public static final void notifyReadoutStarted(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
		captureCallback.onReadoutStarted(cameraCaptureSession, captureRequest, j, j2);
	}

	public static Bitmap normalizeGainmap(Bitmap bitmap) {
		// Expands an ALPHA_8 gainmap to ARGB_8888 and returns a hardware copy of the bitmap.
		Gainmap gainmap = bitmap.getGainmap();
		// Without a gainmap, or with one not stored as ALPHA_8, the bitmap is only copied to
		// HARDWARE at the end.
		if (gainmap != null) {
			Bitmap gainmapContents = gainmap.getGainmapContents();
			if (gainmapContents.getConfig() == Bitmap.Config.ALPHA_8) {
				ColorMatrixColorFilter alphaFilter = ColorFilters.alphaFilter;

				Bitmap contents = gainmap.getGainmapContents();
				// If the config is ALPHA_8, that means we need to use a
				// ColorMatrixFilter to the gainmap, using a copy to do it.
				if (contents.getConfig() == Bitmap.Config.ALPHA_8) {
					Checks.check(contents.getConfig() == Bitmap.Config.ALPHA_8, "");
					// An ARGB_8888 bitmap of the same size receives the ALPHA_8 contents, drawn
					// through alphaFilter.
					Bitmap alphaGainmap = Bitmap.createBitmap(contents.getWidth(), contents.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(alphaGainmap);
					Paint paint = new Paint();
					paint.setColorFilter(alphaFilter);
					canvas.drawBitmap(contents, 0f, 0f, paint);
					canvas.setBitmap(null);

					// A new Gainmap is needed for the new contents, so each metadata field is
					// copied by hand, three channels per array; leaving one out would keep the new
					// Gainmap's initial value for it.
					Gainmap newGainmap = new Gainmap(alphaGainmap);
					float[] ratioMin = gainmap.getRatioMin();
					newGainmap.setRatioMin(ratioMin[0], ratioMin[1], ratioMin[2]);
					float[] ratioMax = gainmap.getRatioMax();
					newGainmap.setRatioMax(ratioMax[0], ratioMax[1], ratioMax[2]);
					float[] gamma = gainmap.getGamma();
					newGainmap.setGamma(gamma[0], gamma[1], gamma[2]);
					float[] epsilonSdr = gainmap.getEpsilonSdr();
					newGainmap.setEpsilonSdr(epsilonSdr[0], epsilonSdr[1], epsilonSdr[2]);
					float[] epsilonHdr = gainmap.getEpsilonHdr();
					newGainmap.setEpsilonHdr(epsilonHdr[0], epsilonHdr[1], epsilonHdr[2]);
					newGainmap.setDisplayRatioForFullHdr(gainmap.getDisplayRatioForFullHdr());
					newGainmap.setMinDisplayRatioForHdrTransition(gainmap.getMinDisplayRatioForHdrTransition());

					gainmap = newGainmap;
				}
				// The input bitmap itself gets the gainmap before being copied, so the caller's
				// bitmap is changed too.
				bitmap.setGainmap(gainmap);
			}
		}
		// Copying with isMutable false gives an immutable HARDWARE bitmap, and the source stays
		// with the caller.
		return bitmap.copy(Bitmap.Config.HARDWARE, false);
	}
	public static void setEventDataSensitive(AccessibilityEvent event, boolean z) {
		event.setAccessibilityDataSensitive(z);
	}
	public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
		accessibilityNodeInfo.setAccessibilityDataSensitive(z);
	}
	public static void setGainmapUniforms(ShaderProgram shaderProgram, Gainmap gainmap) {
		// Each flag is sent as 1 or 0. Gamma {1,1,1} gives uNoGamma 1, while gamma {2.2,2.2,2.2}
		// with uniform ratio arrays gives uSingleChannel 1 and uNoGamma 0.
		int isAlpha = gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
		float[] gamma = gainmap.getGamma();
		int noGamma = gamma[0] == 1f && gamma[1] == 1f && gamma[2] == 1f ? 1 : 0;
		int singleChannel = allEqual(gamma) && allEqual(gainmap.getRatioMax()) && allEqual(gainmap.getRatioMin()) ? 1 : 0;
		shaderProgram.setIntUniform(isAlpha, "uGainmapIsAlpha");
		shaderProgram.setIntUniform(noGamma, "uNoGamma");
		shaderProgram.setIntUniform(singleChannel, "uSingleChannel");
		float[] ratioMin = gainmap.getRatioMin();
		// Ratios are sent as natural logs: ratioMin {1,1,1} becomes {0,0,0}, and a ratioMax of 4
		// per channel becomes about 1.386. A ratio of 0 gives negative infinity and a negative one
		// gives NaN.
		shaderProgram.setFloatsUniform("uLogRatioMin", new float[]{(float) Math.log(ratioMin[0]), (float) Math.log(ratioMin[1]), (float) Math.log(ratioMin[2])});
		float[] ratioMax = gainmap.getRatioMax();
		shaderProgram.setFloatsUniform("uLogRatioMax", new float[]{(float) Math.log(ratioMax[0]), (float) Math.log(ratioMax[1]), (float) Math.log(ratioMax[2])});
		shaderProgram.setFloatsUniform("uEpsilonSdr", gainmap.getEpsilonSdr());
		shaderProgram.setFloatsUniform("uEpsilonHdr", gainmap.getEpsilonHdr());
		shaderProgram.setFloatsUniform("uGainmapGamma", gamma);
		shaderProgram.setFloatUniform("uDisplayRatioHdr", gainmap.getDisplayRatioForFullHdr());
		shaderProgram.setFloatUniform("uDisplayRatioSdr", gainmap.getMinDisplayRatioForHdrTransition());
		// The GL error is checked once, after all uniforms are set, so a failure is not tied to
		// one uniform.
		GlHelper.checkGlError();
	}
	public static void setLineHeightUnit(TextView textView, int i, float f) {
		textView.setLineHeight(i, f);
	}

	public static final void setPostviewOutput(ExtensionSessionConfiguration extensionSessionConfiguration, OutputConfiguration outputConfiguration) {
		extensionSessionConfiguration.setPostviewOutputConfiguration(outputConfiguration);
	}

	public static final void putOverrideSettings(LinkedHashMap linkedHashMap) {
		// Enables the zoom settings override in the map of request parameters being built.
		linkedHashMap.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM);
	}
}
