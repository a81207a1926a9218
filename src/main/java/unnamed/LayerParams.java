package unnamed;

import java.util.Map;

/**
 * Written from the params listeners FilterRepository2 pairs with its layers (EmptyMarker, Keyboard, EventLogger2,
 * AppInfoProvider, Logger5, ConfigFlagParams, AnalyticsEvent2Params): the reads their onParams kinds share.
 */
final class LayerParams {
    private LayerParams() {
    }

    static int value(Map params, String key) {
        return ((Integer) GlHelper.requireValue(params, params, key)).intValue();
    }

    static float number(Map params, String key) {
        return ((Float) MapFactory.getValue(params, key)).floatValue();
    }

    static boolean flag(Map params, String key) {
        return ((Boolean) MapFactory.getValue(params, key)).booleanValue();
    }

    static float[] center(Map params) {
        return (float[]) MapFactory.getValue(params, "center");
    }

    // The slider's 0..100 "default" as -1..1, 50 neutral.
    static float intensity(Map params) {
        return ViewAndTextUtils.scaleAndOffsetFloat(2.0F, value(params, "default"), 100.0F, -1.0F);
    }

    // Only a Boolean TRUE is save mode.
    static boolean saveMode(Map params) {
        return Boolean.TRUE.equals(MapFactory.lookup(params, "is_in_save_mode"));
    }
}
