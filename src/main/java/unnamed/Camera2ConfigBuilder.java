package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class Camera2ConfigBuilder
extends ConfigBuilderBase {
    /**
     * OPTION_UNPACKER is required. Without it ErrorReporter2.fail gets the target name, or
     * configSource.toString() if there is none, and null is returned.
     */
    public static Camera2ConfigBuilder createFromOptions(ConfigSource configSource, Size resolution) {
        if ((OptionUnpacker) configSource.retrieveOption(ConfigSource.OPTION_UNPACKER, null) != null) {
            Camera2ConfigBuilder camera2ConfigBuilder = new Camera2ConfigBuilder();
            resolution.getClass();
            SessionSettings defaultSettings = (SessionSettings) configSource.retrieveOption(ConfigSource.DEFAULT_SESSION_SETTINGS, null);
            ReadOnlyOptions implementationOptions = ReadOnlyOptions.EMPTY;
            implementationOptions.getClass();
            // The template type starts from the default SessionSettings. It is overridden by
            // configSource's defaults, and finally by TEMPLATE_TYPE_OPTION.
            int captureType = SessionSettings.defaultSettings().repeatingCaptureSettings.templateType;
            ArrayList sessionStateCallbacks = camera2ConfigBuilder.sessionStateCallbacks;
            ArrayList deviceStateCallbacks = camera2ConfigBuilder.deviceStateCallbacks;
            CaptureSettingsBuilder captureBuilder = camera2ConfigBuilder.captureSettingsBuilder;
            if (defaultSettings != null) {
                CaptureSettings captureSettings = defaultSettings.repeatingCaptureSettings;
                captureType = captureSettings.templateType;
                // Default callbacks are merged without duplicates, keeping their order and ahead
                // of any added later.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) (Collection) defaultSettings.deviceStateCallbacks) {
                    if (deviceStateCallbacks.contains(callback)) continue;
                    deviceStateCallbacks.add(callback);
                }
                for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaultSettings.sessionStateCallbacks) {
                    if (sessionStateCallbacks.contains(callback)) continue;
                    sessionStateCallbacks.add(callback);
                }
                captureBuilder.addCameraCaptureCallbacks((Collection) captureSettings.cameraCaptureCallbacks);
                implementationOptions = captureSettings.implementationOptions;
            }
            // This must be set before the stabilization inserts below, which cast
            // implementationOptions to MutableOptions.
            captureBuilder.implementationOptions = MutableOptions.from(implementationOptions);
            if (configSource instanceof PreviewUseCaseConfig) {
                Rational defaultAspectRatio = VideoAspectRatios.DEFAULT_ASPECT_RATIO;
                // This applies only to previews on devices with the HDRnet quirk whose resolution
                // ratio differs from DEFAULT_ASPECT_RATIO.
                if ((PreviewPixelHDRnetQuirk) QuirkRegistry.getAll().get(PreviewPixelHDRnetQuirk.class) != null) {
                    Rational aspectRatio = VideoAspectRatios.DEFAULT_ASPECT_RATIO;
                    int width = resolution.getWidth();
                    int height = resolution.getHeight();
                    // Rational reduces its terms, so 1920x1080 and 1280x720 both compare as 16/9.
                    if (!RuntimeChecks.areEqual(aspectRatio, new Rational(width, height))) {
                        MutableOptions tonemapOptions = MutableOptions.create();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        key.getClass();
                        // 2 is CaptureRequest.TONEMAP_MODE_HIGH_QUALITY.
                        Integer tonemapMode = 2;
                        tonemapOptions.insert(CaptureRequestKeys.optionFor(key), tonemapMode);
                        Object templateOption = Camera2Options.TEMPLATE_TYPE_OPTION;
                        ReadOnlyOptions readOnlyOptions = ReadOnlyOptions.from(tonemapOptions);
                        captureBuilder.addImplementationOptions(new Camera2Options(16, readOnlyOptions));
                    }
                }
            }
            Object templateOption = Camera2Options.TEMPLATE_TYPE_OPTION;
            // A per-config template option overrides the type chosen above.
            Object templateType = configSource.retrieveOption(Camera2Options.TEMPLATE_TYPE_OPTION, captureType);
            templateType.getClass();
            captureBuilder.templateType = ((Number) templateType).intValue();
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) configSource.retrieveOption(Camera2Options.DEVICE_STATE_CALLBACK_OPTION, null);
            if (deviceCallback != null && !deviceStateCallbacks.contains(deviceCallback)) {
                deviceStateCallbacks.add(deviceCallback);
            }
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) configSource.retrieveOption(Camera2Options.SESSION_STATE_CALLBACK_OPTION, null);
            if (sessionCallback != null && !sessionStateCallbacks.contains(sessionCallback)) {
                sessionStateCallbacks.add(sessionCallback);
            }
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) configSource.retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK_OPTION, null);
            if (captureCallback != null) {
                // A single adapter instance goes both into the capture builder and into the
                // repeating callback list.
                CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(captureCallback);
                captureBuilder.addCameraCaptureCallback(callbackAdapter);
                ArrayList repeatingCallbacks = camera2ConfigBuilder.repeatingCaptureCallbacks;
                if (!repeatingCallbacks.contains(callbackAdapter)) {
                    repeatingCallbacks.add(callbackAdapter);
                }
            }
            int videoStabilizationMode = configSource.getVideoStabilizationMode();
            // 0 is treated as unset, so only nonzero modes are written.
            if (videoStabilizationMode != 0 && videoStabilizationMode != 0) {
                ConfigOption option = ConfigSource.VIDEO_STABILIZATION_MODE;
                Integer value = videoStabilizationMode;
                ((MutableOptions) captureBuilder.implementationOptions).insert(option, value);
            }
            int previewStabilizationMode = configSource.getPreviewStabilizationMode();
            if (previewStabilizationMode != 0 && previewStabilizationMode != 0) {
                ConfigOption option = ConfigSource.PREVIEW_STABILIZATION_MODE;
                Integer value = previewStabilizationMode;
                ((MutableOptions) captureBuilder.implementationOptions).insert(option, value);
            }
            MutableOptions extraOptions = MutableOptions.create();
            ConfigOption physicalCameraOption = Camera2Options.PHYSICAL_CAMERA_ID_OPTION;
            // The physical camera id and stream use case are written only when present. The stream
            // use case is stored as a long.
            String name = (String) configSource.retrieveOption(physicalCameraOption, null);
            if (name != null) {
                extraOptions.insert(physicalCameraOption, name);
            }
            ConfigOption streamUseCaseOption = Camera2Options.STREAM_USE_CASE_OPTION;
            Number streamUseCase = (Long) configSource.retrieveOption(streamUseCaseOption, null);
            if (streamUseCase != null) {
                extraOptions.insert(streamUseCaseOption, streamUseCase.longValue());
            }
            captureBuilder.addImplementationOptions(extraOptions);
            ChangeTrackerValue tracker = new ChangeTrackerValue(15);
            // Every option in configSource is collected through OptionCollector and added after
            // the explicit options above.
            configSource.findOptions(new OptionCollector(0, tracker, configSource));
            ReadOnlyOptions collectedOptions = ReadOnlyOptions.from((MutableOptions) tracker.value);
            captureBuilder.addImplementationOptions(new PassthroughOptions(16, collectedOptions));
            return camera2ConfigBuilder;
        }
        String fallbackName = configSource.toString();
        // Execution continues to the null return if fail returns.
        ErrorReporter2.fail((String) configSource.retrieveOption(TargetOptions.TARGET_NAME, fallbackName), "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addCaptureConfig(OptionConfig captureConfig) {
        this.captureSettingsBuilder.addImplementationOptions(captureConfig);
    }

    /**
     * A null dynamicRange reports "Null dynamicRange" and adds nothing. Otherwise the surface also
     * joins the capture builder's surface set.
     */
    public final void addSurfaceWithRange(SurfaceHandle surface, DynamicRangeSpec dynamicRange, int streamUseCase) {
        OutputEntryBuilder outputBuilder = OutputEntry.builder(surface);
        if (dynamicRange != null) {
            outputBuilder.dynamicRange = dynamicRange;
            outputBuilder.streamUseCase = streamUseCase;
            OutputEntry outputEntry = outputBuilder.build();
            this.outputEntries.add(outputEntry);
            ((HashSet) this.captureSettingsBuilder.surfaces).add(surface);
            return;
        }
        ErrorReporter.fail("Null dynamicRange");
    }

    /**
     * The lists are copied into new ArrayLists, so later builder changes do not reach the returned
     * settings.
     */
    public final SessionSettings buildConfig() {
        return new SessionSettings(new ArrayList<>(this.outputEntries), new ArrayList<>(this.deviceStateCallbacks),
                new ArrayList<>(this.sessionStateCallbacks), new ArrayList<>(this.repeatingCaptureCallbacks),
                this.captureSettingsBuilder.build(), this.errorListener, this.inputConfiguration, this.postviewOutput,
                this.sessionType);
    }

}
