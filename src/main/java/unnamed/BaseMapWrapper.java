/*
 * Hands a map to the Interceptor base; the second constructor's int argument is not used.
 */
package unnamed;

import java.util.Map;

public final class BaseMapWrapper
extends Interceptor {
    public BaseMapWrapper(Map map) {
        super(map);
    }

    public BaseMapWrapper(Map map, int n) {
        super(map);
    }
}
