package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The makeup tool's presets, one per entry of MakeupToolHolder's tool list, in that list's order;
 * id is the entry's key (EditSession.key), which StateHandler matches to record a MaskStep.
 */
public enum ToolPreset {
    CONTOUR("contour_makeups_new"),
    BLUSH("blush_makeups_new"),
    LIPSTICK("lipstick_makeups_new"),
    EYESHADOW("eyeshadow_makeups_new"),
    EYELASHES("eyelashes_makeups_new"),
    EYEBROW("eyebrow_makeups_new"),
    FRECKLES("freckles_makeups_new");

    public static final List presets = Arrays.asList(values());

    public final String id;

    ToolPreset(String id) {
        this.id = id;
    }
}
