package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SharpenProgram for this filter (the name it used, PassthroughFilter, is the sharpen program its listener ParamMapper2 10 casts to). */
public final class PassthroughSpecB extends Interceptor {
    public PassthroughSpecB(Map params) {
        super(params);
    }
}
