package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Adds no members, so all behaviour comes from GPUImageFilter and subclasses.
 */
public abstract class ElreLioTask extends GPUImageFilter {}
