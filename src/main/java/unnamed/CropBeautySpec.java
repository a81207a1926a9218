package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a CropBeautyProcessor for this filter. */
public final class CropBeautySpec extends Interceptor {
    public CropBeautySpec(Map params) {
        super(params);
    }
}
