/*
 * Callback receiving a GPUImage filter together with a map of arguments.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.util.Map;

public interface MapCallback {
    void invoke2(GPUImageFilter filter, Map args);
}
