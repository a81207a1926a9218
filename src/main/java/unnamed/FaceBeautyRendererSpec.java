package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FaceBeautyRenderer for this filter. */
public final class FaceBeautyRendererSpec extends Interceptor {
    public FaceBeautyRendererSpec(Map params) {
        super(params);
    }
}
