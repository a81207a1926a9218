package unnamed;

import java.util.Map;

/**
 * A face filter of the editor's filter model, as FaceLandmarks.buildOverlays builds them: the
 * filter's params (intensity "default", the region's centre, radii and angle, the preview size)
 * and the FaceLandmarks whose geometry it follows. FilterRepository2.findFirstEffect registers
 * that FaceLandmarks as the mapper of the layer built for it.
 */
public abstract class FaceFilterSpec extends Interceptor implements ResultSupplier {
    public final FaceLandmarks host;

    public FaceFilterSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    @Override
    public final FaceMapper supply() {
        return this.host;
    }
}
