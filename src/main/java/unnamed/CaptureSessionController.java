/*
 * Camera capture-session operations that each return a Deferred, so callers can await session
 * configuration, surface setup, repeating requests and captures independently. The static helper
 * starts repeating with the default optional override policy.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraRequestControl;
import androidx.camera.core.impl.Config;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Deferred;

public interface CaptureSessionController {
    void close();

    Deferred abortCaptures();

    Deferred addSurfaces(List list);

    Deferred configureSession(Map map, UseCaseCameraRequestControl.Type property, OverridePolicy overridePolicy);

    Deferred prepareSurfaces(int i);

    Deferred setRepeatingRequests(LinkedHashSet linkedHashSet, boolean z);

    Deferred startCapture(Config featureSet, Map map);

    Deferred stopRepeating();

    Object submitRequest(SuspendLambda suspendLambda);

    /**
     * Delegates to startRepeating with FilterDefaults.optionalPolicy; the local property value is
     * not passed on.
     */
    static Deferred startWithDefaults(CaptureSessionController captureSessionController, Map map) {
        UseCaseCameraRequestControl.Type property = UseCaseCameraRequestControl.Type.SESSION_CONFIG;
        return captureSessionController.startRepeating(map, FilterDefaults.optionalPolicy);
    }

    Deferred startRepeating(Map map, OverridePolicy overridePolicy);
}
