package unnamed;

import java.util.Map;

/**
 * Filter model of the video mask blend: FilterRepository2.createLayer builds a MaskBlendProgram for
 * it and hands params ("default" intensity, "is_in_save_mode") to its listener. index is kept as
 * given (BeautyMaskPresenter passes 0).
 */
public final class MaskBlendSpec extends Interceptor {
    public final int index;

    public MaskBlendSpec(Map params, int index) {
        super(params);
        this.index = index;
    }
}
