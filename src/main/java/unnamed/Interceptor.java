package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * One filter of the editor's filter model (VignetteSpec and the other specs, DisabledState).
 * Its subclasses pass their parameter map here; FilterRepository2.createLayer hands params to
 * the listener of the layer it builds.
 */
public abstract class Interceptor implements FilterState {
    public final Map params;

    public Interceptor(Map params) {
        this.params = params;
    }

    /** A filter without parameters (DisabledState). */
    public Interceptor() {
        this(Collections.emptyMap());
    }
}
