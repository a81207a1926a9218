package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Declares nothing of its own; all behaviour comes from GPUImageFilter.
 */
public abstract class BaseHolder3 extends GPUImageFilter {
}
