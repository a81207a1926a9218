package unnamed.unbuiltkinds;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ApplicationServices (see README: unbuilt kinds): kind 16
 * of its invoke2 (the MapCallback role), which no file builds (files build ApplicationServices as
 * kinds 2-5, 14, 24, 25 and 29; no file calls invoke2 on a MapCallback). Its body needs IntensityFilter
 * (intensity, intensityParam), which stands nowhere under one name: GPUImage's ColorMatrix, Lookup,
 * Emboss and Monochrome filters all hold such an intensity. Left out of the build.
 */
final class ApplicationServicesUnbuiltKinds {

    public final int kind;

    ApplicationServicesUnbuiltKinds(int kind) {
        this.kind = kind;
    }

    public void invoke2(GPUImageFilter baseFilter, Map map) {
        switch (this.kind) {
            case 16:
                IntensityFilter intensityFilter = (IntensityFilter) baseFilter;
                // The integer percentage becomes a 0 to 1 fraction, so 50 becomes 0.5f.
                intensityFilter.intensity = ((Integer) GlHelper.getParam(map, map, "intensity")).intValue() / 100.0f;
                intensityFilter.setFloat(intensityFilter.intensityParam, intensityFilter.intensity);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
