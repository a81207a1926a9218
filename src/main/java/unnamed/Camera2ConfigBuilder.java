/*
 * Assembles the session settings for a camera use case from its config source. createFromOptions
 * first seeds the builder's callbacks, template type and implementation options from the source's
 * default session settings. It then layers the source's own options on top, in a fixed order whose
 * later merges are applied after earlier ones. The builder's callback lists, output entries and
 * captureSettingsBuilder are state shared by these methods. Outputs from addSurfaceWithRange and
 * options from addCaptureConfig reach a SessionSettings only if they are added before buildConfig
 * copies everything out.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.Camera2ImplConfigKt;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Camera2ConfigBuilder
extends ConfigBuilderBase {
    public static Camera2ConfigBuilder createFromOptions(ConfigSource configSource, Size resolution) {
        // Without an option unpacker the source can't be converted. Control goes to the failure
        // report at the end, and null is returned if that call returns.
        if ((OptionUnpacker) configSource.retrieveOption(ConfigSource.OPTION_UNPACKER, null) != null) {
            Camera2ConfigBuilder camera2ConfigBuilder = new Camera2ConfigBuilder();
            // This throws NullPointerException when resolution is null, before any settings are
            // read.
            resolution.getClass();
            SessionSettings defaultSettings = (SessionSettings) configSource.retrieveOption(ConfigSource.DEFAULT_SESSION_SETTINGS, null);
            Config implementationOptions = OptionsBundle.emptyBundle();
            implementationOptions.getClass();
            // The template type starts from the global default settings. It is replaced by the
            // source's default settings when they exist, and either value is overridden below if
            // the source sets TEMPLATE_TYPE_OPTION.
            int captureType = SessionSettings.defaultSettings().repeatingCaptureSettings.templateType;
            ArrayList sessionStateCallbacks = camera2ConfigBuilder.sessionStateCallbacks;
            ArrayList deviceStateCallbacks = camera2ConfigBuilder.deviceStateCallbacks;
            CaptureSettingsBuilder captureBuilder = camera2ConfigBuilder.captureSettingsBuilder;
            if (defaultSettings != null) {
                CaptureSettings captureSettings = defaultSettings.repeatingCaptureSettings;
                captureType = captureSettings.templateType;
                // Callbacks are appended only when not already in the list, so a callback named
                // twice keeps one entry in order of first appearance; the same rule applies to the
                // source's own callbacks below.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) (Collection) defaultSettings.deviceStateCallbacks) {
                    if (deviceStateCallbacks.contains(callback)) continue;
                    deviceStateCallbacks.add(callback);
                }
                for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaultSettings.sessionStateCallbacks) {
                    if (sessionStateCallbacks.contains(callback)) continue;
                    sessionStateCallbacks.add(callback);
                }
                captureBuilder.addCameraCaptureCallbacks((Collection) captureSettings.cameraCaptureCallbacks);
                // The default settings' implementation options replace the empty bundle; without
                // default settings the builder starts from an empty one.
                implementationOptions = captureSettings.implementationOptions;
            }
            // Copying into a MutableOptionsBundle lets the stabilization steps below cast the
            // bundle and insert into it directly.
            captureBuilder.implementationOptions = MutableOptionsBundle.from(implementationOptions);
            if (configSource instanceof PreviewUseCaseConfig) {
                Rational defaultAspectRatio = VideoAspectRatios.DEFAULT_ASPECT_RATIO;
                // The tonemap override is added only for preview configs on devices that report
                // PreviewPixelHDRnetQuirk, and only when the resolution's ratio differs from
                // DEFAULT_ASPECT_RATIO. android.util.Rational compares reduced fractions, so
                // 1920x1080 counts as equal to 16/9.
                if ((PreviewPixelHDRnetQuirk) DeviceQuirks.getAll().get(PreviewPixelHDRnetQuirk.class) != null) {
                    Rational aspectRatio = VideoAspectRatios.DEFAULT_ASPECT_RATIO;
                    int width = resolution.getWidth();
                    int height = resolution.getHeight();
                    if (!Intrinsics.areEqual(aspectRatio, new Rational(width, height))) {
                        MutableOptionsBundle tonemapOptions = MutableOptionsBundle.create();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        key.getClass();
                        // In Camera2, TONEMAP_MODE value 2 is TONEMAP_MODE_HIGH_QUALITY.
                        Integer tonemapMode = 2;
                        tonemapOptions.insertOption(Camera2ImplConfigKt.createCaptureRequestOption(key), tonemapMode);
                        Object templateOption = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
                        OptionsBundle readOnlyOptions = OptionsBundle.from(tonemapOptions);
                        captureBuilder.addImplementationOptions(new Camera2ImplConfig(readOnlyOptions));
                    }
                }
            }
            Object templateOption = Camera2ImplConfig.TEMPLATE_TYPE_OPTION;
            // A template type set on the source wins over the one taken from the default settings;
            // the stored value is read back through Number.
            Object templateType = configSource.retrieveOption(Camera2ImplConfig.TEMPLATE_TYPE_OPTION, captureType);
            templateType.getClass();
            captureBuilder.templateType = ((Number) templateType).intValue();
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) configSource.retrieveOption(Camera2ImplConfig.DEVICE_STATE_CALLBACK_OPTION, null);
            if (deviceCallback != null && !deviceStateCallbacks.contains(deviceCallback)) {
                deviceStateCallbacks.add(deviceCallback);
            }
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) configSource.retrieveOption(Camera2ImplConfig.SESSION_STATE_CALLBACK_OPTION, null);
            if (sessionCallback != null && !sessionStateCallbacks.contains(sessionCallback)) {
                sessionStateCallbacks.add(sessionCallback);
            }
            // One adapter wraps the session capture callback. It goes into the capture settings'
            // callbacks, and into the repeating capture callbacks unless an equal adapter is
            // already there.
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) configSource.retrieveOption(Camera2ImplConfig.SESSION_CAPTURE_CALLBACK_OPTION, null);
            if (captureCallback != null) {
                CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(captureCallback);
                captureBuilder.addCameraCaptureCallback(callbackAdapter);
                ArrayList repeatingCallbacks = camera2ConfigBuilder.repeatingCaptureCallbacks;
                if (!repeatingCallbacks.contains(callbackAdapter)) {
                    repeatingCallbacks.add(callbackAdapter);
                }
            }
            int videoStabilizationMode = configSource.getVideoStabilizationMode();
            // Zero counts as unset, so only a non-zero mode is written, overwriting any value the
            // default settings put under the same option.
            if (videoStabilizationMode != 0 && videoStabilizationMode != 0) {
                Config.Option option = ConfigSource.VIDEO_STABILIZATION_MODE;
                Integer value = videoStabilizationMode;
                ((MutableOptionsBundle) captureBuilder.implementationOptions).insertOption(option, value);
            }
            int previewStabilizationMode = configSource.getPreviewStabilizationMode();
            if (previewStabilizationMode != 0 && previewStabilizationMode != 0) {
                Config.Option option = ConfigSource.PREVIEW_STABILIZATION_MODE;
                Integer value = previewStabilizationMode;
                ((MutableOptionsBundle) captureBuilder.implementationOptions).insertOption(option, value);
            }
            // The physical camera id and the stream use case are each written only when the source
            // sets them. They are merged together in one addImplementationOptions call.
            MutableOptionsBundle extraOptions = MutableOptionsBundle.create();
            Config.Option physicalCameraOption = Camera2ImplConfig.SESSION_PHYSICAL_CAMERA_ID_OPTION;
            String name = (String) configSource.retrieveOption(physicalCameraOption, null);
            if (name != null) {
                extraOptions.insertOption(physicalCameraOption, name);
            }
            Config.Option streamUseCaseOption = Camera2ImplConfig.STREAM_USE_CASE_OPTION;
            Number streamUseCase = (Long) configSource.retrieveOption(streamUseCaseOption, null);
            if (streamUseCase != null) {
                extraOptions.insertOption(streamUseCaseOption, streamUseCase.longValue());
            }
            captureBuilder.addImplementationOptions(extraOptions);
            // The source's options are walked with an OptionCollector that fills tracker.value.
            // That bundle is frozen with OptionsBundle.from and merged as CaptureRequestOptions,
            // last of all the implementation options.
            ChangeTrackerValue tracker = new ChangeTrackerValue(15);
            configSource.findOptions(new OptionCollector(0, tracker, configSource));
            OptionsBundle collectedOptions = OptionsBundle.from((MutableOptionsBundle) tracker.value);
            captureBuilder.addImplementationOptions(new CaptureRequestOptions(collectedOptions));
            return camera2ConfigBuilder;
        }
        // The failure message uses the source's target name, falling back to its toString when no
        // name is set.
        String fallbackName = configSource.toString();
        ErrorReporter2.fail((String) configSource.retrieveOption(TargetOptions.TARGET_NAME, fallbackName), "Implementation is missing option unpacker for ");
        return null;
    }

    /**
     * Merges the given options into the capture settings on top of whatever createFromOptions
     * already put there.
     */
    public final void addCaptureConfig(OptionConfig captureConfig) {
        this.captureSettingsBuilder.addImplementationOptions(captureConfig);
    }

    /**
     * The surface is recorded twice: as an output entry that carries the dynamic range and stream
     * use case, and in the capture settings' surface set. A null dynamicRange adds neither and is
     * reported through ErrorReporter.fail.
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
     * The four lists are copied, so later additions to this builder don't change a SessionSettings
     * already returned. captureSettingsBuilder.build() runs on each call.
     */
    public final SessionSettings buildConfig() {
        return new SessionSettings(new ArrayList<>(this.outputEntries), new ArrayList<>(this.deviceStateCallbacks),
                new ArrayList<>(this.sessionStateCallbacks), new ArrayList<>(this.repeatingCaptureCallbacks),
                this.captureSettingsBuilder.build(), this.errorListener, this.inputConfiguration, this.postviewOutput,
                this.sessionType);
    }

}
