/*
 * Callback receiving a GlProgram together with an untyped map of parameters.
 */
package unnamed;

import java.util.Map;

public interface ParamsListener {
    void onParams(GlProgram program, Map paramsTable);
}
