/*
 * Configures a SpeedLayer from a parameter map: it reads the integer under "default" and, in save
 * mode, sets the layer's strength from it and copies the map's width and height into the layer.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Map;
import java.util.stream.Collector;

public final class FlagValueSupplier implements ParamsListener {
    public final int flagId;

    public FlagValueSupplier(int flagId) {
        this.flagId = flagId;
    }

    @Override
    public void onParams(GlProgram filter, Map map) {
        SpeedLayer speedLayer = (SpeedLayer) filter;
        int intValue = ((Integer) GlHelper.requireValue(map, map, "default")).intValue();
        Object mapValue = EmptyMapFactory.getValue(map, "is_in_save_mode");
        Boolean saveMode = (mapValue instanceof Boolean) ? (Boolean) mapValue : null;
        // A missing or non-Boolean is_in_save_mode entry counts as save mode, so the layer is
        // updated unless the map holds false.
        boolean inSaveMode = saveMode == null || saveMode;
        if (inSaveMode) {
            Object widthObj = EmptyMapFactory.getValue(map, "width");
            int width = ((Integer) widthObj).intValue();
            Object heightObj = EmptyMapFactory.getValue(map, "height");
            int height = ((Integer) heightObj).intValue();
            speedLayer.strength = -ViewAndTextUtils.scaleAndOffsetFloat(2.0f, intValue, 100.0f, -1.0f);
            speedLayer.width = width;
            speedLayer.height = height;
        }
    }
}
