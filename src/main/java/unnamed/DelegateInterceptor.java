/*
 * Interceptor whose map goes to the superclass and which also keeps a FrameSource2 delegate.
 */
package unnamed;

import java.util.Map;

public final class DelegateInterceptor extends Interceptor {
    public final FrameSource2 delegate;

    public DelegateInterceptor(FrameSource2 delegate, Map map) {
        super(map);
        this.delegate = delegate;
    }
}
