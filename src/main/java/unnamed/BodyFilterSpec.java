package unnamed;

import java.util.Map;

/**
 * A body filter of the editor's filter model, as BodyShapeTool builds them: the filter's params
 * (intensity "default", the hip points and distance, the preview size) and the ArmPoseState whose
 * pose it follows.
 */
public abstract class BodyFilterSpec extends Interceptor {
    public final ArmPoseState host;

    public BodyFilterSpec(ArmPoseState host, Map params) {
        super(params);
        this.host = host;
    }
}
