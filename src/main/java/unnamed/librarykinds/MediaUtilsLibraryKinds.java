package unnamed.librarykinds;

import android.util.Range;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MediaUtils: cameraAdapterProvider and attachUseCases are CameraX's use-case
 * adapter check ("mCameraUseCaseAdapterProvider must be initialized first!", CameraUseCaseAdapter spec
 * calculation; camera-core/-lifecycle 1.6.1 are served). No project file calls or sets them. Left out: a library copy.
 */
final class MediaUtilsLibraryKinds {
    public static EditorHub cameraAdapterProvider;

    /**
     * cameraAdapterProvider must be set first. Otherwise this reports an illegal state and returns
     * without touching the camera.
     */
    public static final void attachUseCases(NodeInfo camera, ButtonBinding useCaseGroup, ServiceBinder binder) throws CameraException {
        EditorHub provider = cameraAdapterProvider;
        if (provider != null) {
            String cameraId = camera.getCameraId();
            cameraId.getClass();
            CameraHandle handle = ((CameraRepository) provider.cameraSource).getCamera(cameraId);
            CameraSelectorAdapter selector = new CameraSelectorAdapter(handle.getInfo(), ConfigDefaults.EMPTY);
            Factories factory = Factories.DEFAULT;
            UseCaseAdapter adapter = new UseCaseAdapter(handle, null, selector, null, factory, factory, (ConcurrentCameraTracker) provider.concurrentCameras, (StreamSpecProvider) provider.streamSpecs, (SessionConfigurator) provider.configurator);
            synchronized (adapter.lock) {
            }
            List effects = (List) useCaseGroup.effects;
            synchronized (adapter.lock) {
                adapter.effects = effects;
            }
            synchronized (adapter.lock) {
            }
            Range frameRateRange = (Range) useCaseGroup.frameRateRange;
            synchronized (adapter.lock) {
                adapter.frameRateRange = frameRateRange;
            }
            Collection useCases = (Collection) (List) useCaseGroup.useCases;
            Objects.toString(useCases);
            Objects.toString(binder);
            LogUtil.isLoggable(3, "CameraUseCaseAdapter");
            SpecResult result;
            synchronized (adapter.lock) {
                CameraAdapter primaryCamera = adapter.primaryCamera;
                CameraSettings cameraSettings = adapter.cameraSettings;
                primaryCamera.setSettings(cameraSettings);
                CameraAdapter secondaryCamera = adapter.secondaryCamera;
                if (secondaryCamera != null) {
                    secondaryCamera.setSettings(cameraSettings);
                }
                // Existing use cases come first and duplicates are dropped, since the set keeps
                // insertion order.
                LinkedHashSet allUseCases = new LinkedHashSet(adapter.useCases);
                allUseCases.addAll(useCases);
                HashMap configs = UseCaseAdapter.prepareConfigs(allUseCases, binder);
                // The configs are restored in finally, whether spec calculation succeeds or
                // throws. An IllegalArgumentException surfaces as CameraException.
                try {
                    // The flag tells the calculation whether a secondary camera is present.
                    result = adapter.calculateSpecs(allUseCases, adapter.secondaryCamera != null);
                } catch (IllegalArgumentException e) {
                    throw new CameraException(e);
                } finally {
                    UseCaseAdapter.restoreConfigs(configs);
                }
            }
            result.getClass();
            return;
        }
        Logger3.illegalState("mCameraUseCaseAdapterProvider must be initialized first!");
    }
}
