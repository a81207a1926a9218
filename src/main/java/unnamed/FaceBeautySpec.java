package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FaceBeautyFilter for this filter. */
public final class FaceBeautySpec extends Interceptor {
    public FaceBeautySpec(Map params) {
        super(params);
    }
}
