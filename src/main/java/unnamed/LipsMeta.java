package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Label and icon of each lips tool, as ToolCatalog's lips list (kind 123) gives them. Read by
 * LipsIntensityController (labelId/iconId) and by VideoToolsProvider's lips items; the table
 * VideoToolsProvider held privately moved here, so the two read one table.
 */
public final class LipsMeta {
    private static final Map<ToolType, int[]> TOOL_RES = new EnumMap<>(ToolType.class);

    static {
        TOOL_RES.put(ToolType.LIPS_CONTOUR, new int[]{StringResources2.label_tool_lips_contour, DrawableRes2.ic_lips_contour});
        TOOL_RES.put(ToolType.LIPS_HEALTHY, new int[]{StringResources2.label_tool_lips_healthy, DrawableRes2.ic_lips_healthy});
        TOOL_RES.put(ToolType.LIPS_GLOSSY, new int[]{StringResources2.label_tool_lips_glossy, DrawableRes2.ic_lips_glossy});
        TOOL_RES.put(ToolType.LIPS_MATTE, new int[]{StringResources2.label_tool_lips_matte, DrawableRes2.ic_body_skin_matte});
        TOOL_RES.put(ToolType.LIPS_BRIGHTNESS, new int[]{StringResources2.label_tool_lips_brightness, DrawableRes2.ic_hair_studio_brightness});
        TOOL_RES.put(ToolType.LIPS_SATURATION, new int[]{StringResources2.label_tool_lips_saturation, DrawableRes2.ic_lips_saturation});
        TOOL_RES.put(ToolType.LIPS_TEMPERATURE, new int[]{StringResources2.label_tool_lips_temperature, DrawableRes2.ic_hair_studio_temperature});
        TOOL_RES.put(ToolType.LIPS_DETAILS, new int[]{StringResources2.label_tool_lips_details, DrawableRes2.ic_lips_sharpness});
    }

    private LipsMeta() {
    }

    // A tool outside the lips list has no entry and throws, as the map lookup it replaces did.
    private static int[] entry(ToolType tool) {
        int[] res = TOOL_RES.get(tool);
        if (res == null) {
            throw new java.util.NoSuchElementException("Key " + tool + " is missing in the map.");
        }
        return res;
    }

    public static int labelId(ToolType tool) {
        return entry(tool)[0];
    }

    public static int iconId(ToolType tool) {
        return entry(tool)[1];
    }
}
