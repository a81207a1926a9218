/*
 * Copies a layer's values from its parameter map into the GL program built for that layer, with
 * kind choosing the program type and the fields. Each case casts program to the class that kind
 * pairs with, so a mismatched program throws ClassCastException. Exposure and black point pass
 * through ViewAndTextUtils.scaleAndOffsetFloat, while sizes and intensities come straight from
 * LayerParams.
 */
package unnamed;

import java.util.Map;

/**
 * Written from its caller FilterRepository2, which builds it as EmptyMarker, a name a built kind hub holds (SharedDefaults, SuspendTaskLambda).
 */
public final class EmptyMarkerParams implements ParamsListener {
    public final int kind;

    public EmptyMarkerParams(int kind) {
        this.kind = kind;
    }

    // Kinds 9, 15, 16, 22 and 24: the layer parameters FilterRepository2 pairs with these kinds.
    @Override
    public final void onParams(GlProgram program, Map params) {
        switch (this.kind) {
            case 9: {
                BlackPointFilter2 layer = (BlackPointFilter2) program;
                layer.blackPoint = -ViewAndTextUtils.scaleAndOffsetFloat(0.2F, LayerParams.value(params, "black_point"), 100.0F, -0.1F);
                return;
            }
            case 15: {
                ExposureLayer layer = (ExposureLayer) program;
                layer.exposure = ViewAndTextUtils.scaleAndOffsetFloat(2.0F, LayerParams.value(params, "exposure"), 100.0F, -1.0F);
                return;
            }
            case 16: {
                // Cases 16 and 22 read the same intensity, width and height keys; only 22 goes on
                // to read the ellipse.
                EllipseWarpProgram layer = (EllipseWarpProgram) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                return;
            }
            case 22: {
                RadialBlurFilter layer = (RadialBlurFilter) program;
                layer.intensity = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                // Save mode takes the face's region; otherwise the touched ellipse.
                layer.useSourceParams = LayerParams.saveMode(params);
                // In save mode the centre, radii and angle are not written, so the layer keeps
                // whatever values it held before this call.
                if (!layer.useSourceParams) {
                    layer.center = LayerParams.center(params);
                    layer.horizontalRadius = LayerParams.number(params, "hor_radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            case 24: {
                EyeLiftFilter layer = (EyeLiftFilter) program;
                // This layer stores the intensity in offset and the horizontal radius in radius.
                layer.offset = LayerParams.intensity(params);
                layer.width = LayerParams.value(params, "width");
                layer.height = LayerParams.value(params, "height");
                layer.useFaceTracking = LayerParams.saveMode(params);
                if (!layer.useFaceTracking) {
                    layer.center = LayerParams.center(params);
                    layer.radius = LayerParams.number(params, "hor_radius");
                    layer.verticalRadius = LayerParams.number(params, "vert_radius");
                    layer.angle = LayerParams.number(params, "angle");
                }
                return;
            }
            default:
                // Reaching here means the instance was built with a kind that has no case, and no
                // field of program has been touched.
                throw new IllegalStateException("no layer parameters for kind " + this.kind);
        }
    }
}
