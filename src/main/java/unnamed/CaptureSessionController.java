package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public interface CaptureSessionController {
    void close();

    MaskPicker abortCaptures();

    MaskPicker addSurfaces(List list);

    MaskPicker configureSession(Map map, ConfigType property, OverridePolicy overridePolicy);

    MaskPicker prepareSurfaces(int i);

    MaskPicker setRepeatingRequests(LinkedHashSet linkedHashSet, boolean z);

    MaskPicker startCapture(FeatureSet featureSet, Map map);

    MaskPicker stopRepeating();

    Object submitRequest(SuspendLambda suspendLambda);

    /**
     * Starts repeating requests for map, always using FilterDefaults.optionalPolicy as the
     * override policy. The local property does not reach the call.
     */
    static MaskPicker startWithDefaults(CaptureSessionController captureSessionController, Map map) {
        ConfigType property = ConfigType.SESSION_CONFIG;
        return captureSessionController.startRepeating(map, FilterDefaults.optionalPolicy);
    }

    MaskPicker startRepeating(Map map, OverridePolicy overridePolicy);
}
