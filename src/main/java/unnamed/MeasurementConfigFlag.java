/*
 * Receives a parameter map for a GL program and writes opacity and size into it, treating the
 * program as an OpacityLayer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasurementConfigFlag implements ParamsListener {
    public final int kind;

    public MeasurementConfigFlag(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onParams(GlProgram program, Map params) {
        // The cast throws ClassCastException for any program that is not an OpacityLayer.
        OpacityLayer layer = (OpacityLayer)program;
        boolean z = true;
        int value = ((Integer)GlHelper.requireValue(params, params, "default")).intValue();
        Object saveModeValue = MapFactory.getValue(params, "is_in_save_mode");
        // A missing or non-Boolean is_in_save_mode entry leaves z true, so only an explicit false
        // skips the update.
        Boolean saveMode = saveModeValue instanceof Boolean ? ((Boolean)saveModeValue) : null;
        if(saveMode != null) {
            z = saveMode.booleanValue();
        }
        // When save mode is off the layer keeps its previous opacity, width and height.
        if(z) {
            int width = ((Integer)MapFactory.getValue(params, "width")).intValue();
            int height = ((Integer)MapFactory.getValue(params, "height")).intValue();
            layer.opacity = -ViewAndTextUtils.scaleAndOffsetFloat(2.0f, value, 100.0f, -1.0f);
            layer.width = width;
            layer.height = height;
        }
    }
}
