package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Declares no members beyond those inherited from GPUImageFilter.
 */
public abstract class BaseStore extends GPUImageFilter {
}
