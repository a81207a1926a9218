package unnamed.unbuiltkinds;

import java.util.Map;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiUseHelper (see README: unbuilt kinds): invoke2,
 * the MapCallback role (kinds 16, 17, 21 and the default). No file uses a MultiUseHelper as a MapCallback (its
 * instances serve as pools (6, 11, 12), an analytics event (7), a provider (2, 5), a library kind (8)), and no file
 * builds it under an older name searched. The bodies need StrengthFilter, FadeFilter, IntensityFilter and
 * EllipticalFilter, which stand nowhere (no GPUImageFilter in the tree holds their members). Left out of the build.
 * Also get()'s kind 15 (the Provider role; no file builds kind 15, the providers are 2 and 5), whose
 * body needs ExecutorHolder (no class in the tree has its (int, Executor) constructor).
 */
final class MultiUseHelperUnbuiltKinds implements MapCallback {
    public final int kind;

    MultiUseHelperUnbuiltKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke2(GPUImageFilter observer, Map groupedParameters) {
        // Kinds 16 and 21 set the same fields on different filter types, and kind 17 sets fade.
        // Every other kind treats observer as an EllipticalFilter.
        switch (kind) {
            case 16: {
                StrengthFilter strengthFilter = (StrengthFilter) observer;
                int strength = (Integer) GlHelper.getParam(groupedParameters, groupedParameters, "default");
                Object width = MapFactory.getValue(groupedParameters, "width");
                int widthValue = (Integer) width;
                Object height = MapFactory.getValue(groupedParameters, "height");
                int heightValue = (Integer) height;
                strengthFilter.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, strength, 100.0F, -1.0F);
                strengthFilter.width = widthValue;
                strengthFilter.height = heightValue;
                return;
            }
            case 17:
                ((FadeFilter) observer).fade = kotlin.ranges.RangesKt.coerceIn(ViewAndTextUtils.scaleAndOffsetFloat(1.0F,
                        ((Integer) GlHelper.getParam(groupedParameters, groupedParameters, "fade")).intValue(), 100.0F,
                        0.0F), 0.0F, 1.0F);
                return;
            case 21: {
                IntensityFilter intensityFilter = (IntensityFilter) observer;
                int crossWidth = (Integer) GlHelper.getParam(groupedParameters, groupedParameters, "default");
                Object width = MapFactory.getValue(groupedParameters, "width");
                int widthValue = (Integer) width;
                Object height = MapFactory.getValue(groupedParameters, "height");
                int heightValue = (Integer) height;
                intensityFilter.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, crossWidth, 100.0F, -1.0F);
                intensityFilter.width = widthValue;
                intensityFilter.height = heightValue;
                return;
            }
            default: {
                EllipticalFilter ellipticalFilter = (EllipticalFilter) observer;
                int alpha = (Integer) GlHelper.getParam(groupedParameters, groupedParameters, "default");
                Object isSaveMode = MapFactory.getValue(groupedParameters, "is_in_save_mode");
                // Save mode applies only when the value is Boolean.TRUE. A missing or non-Boolean
                // value takes the full branch, which needs center, radii and angle.
                if (Objects2.areEqual(isSaveMode instanceof Boolean ? (Boolean) isSaveMode : null, Boolean.TRUE)) {
                    Object width = MapFactory.getValue(groupedParameters, "width");
                    int widthValue = (Integer) width;
                    Object height = MapFactory.getValue(groupedParameters, "height");
                    int heightValue = (Integer) height;
                    ellipticalFilter.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, alpha, 100.0F, -1.0F);
                    ellipticalFilter.width = widthValue;
                    ellipticalFilter.height = heightValue;
                    ellipticalFilter.saveMode = true;
                } else {
                    Object center = MapFactory.getValue(groupedParameters, "center");
                    float[] centerValue = (float[]) center;
                    Object horRadius = MapFactory.getValue(groupedParameters, "hor_radius");
                    float horRadiusValue = (Float) horRadius;
                    Object vertRadius = MapFactory.getValue(groupedParameters, "vert_radius");
                    float vertRadiusValue = (Float) vertRadius;
                    Object angle = MapFactory.getValue(groupedParameters, "angle");
                    float angleValue = (Float) angle;
                    Object width = MapFactory.getValue(groupedParameters, "width");
                    int widthValue = (Integer) width;
                    Object height = MapFactory.getValue(groupedParameters, "height");
                    int heightValue = (Integer) height;
                    ellipticalFilter.strength = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, alpha, 100.0F, -1.0F);
                    ellipticalFilter.center = centerValue;
                    ellipticalFilter.horizontalRadius = horRadiusValue;
                    ellipticalFilter.verticalRadius = vertRadiusValue;
                    ellipticalFilter.angle = angleValue;
                    ellipticalFilter.width = widthValue;
                    ellipticalFilter.height = heightValue;
                    ellipticalFilter.saveMode = false;
                }
                return;
            }
        }
    }

    public Object get() {
        // Kind 15 creates a new single-thread executor on every call.
        return switch (kind) {
            case 15 -> new ExecutorHolder(2, Executors.newSingleThreadExecutor());
            default -> DefaultProvider.INSTANCE;
        };
    }
}
