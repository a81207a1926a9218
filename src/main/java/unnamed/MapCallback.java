package unnamed;

import java.util.Map;

public interface MapCallback {
    /**
     * Called with a filter and a map of arguments for it.
     */
    void invoke2(BaseFilter filter, Map args);
}
