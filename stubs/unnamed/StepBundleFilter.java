package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the GPU filter of a bundle of preview steps (FilterFactory.create(BitmapBundle2), for
 * EyeColorTool's filter loop). The steps' shader programs stand nowhere in the sources (a FilterStep
 * only keeps its values): the filter keeps its bundle and draws the input through unchanged
 * (GPUImageFilter's own pass-through program).
 */
public final class StepBundleFilter extends GPUImageFilter {
    public final BitmapBundle2 bundle;

    public StepBundleFilter(BitmapBundle2 bundle) {
        super();
        this.bundle = bundle;
    }
}
