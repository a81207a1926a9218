package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * How the video editor sizes faces: the legacy way or by the face mesh. Chosen by the remote value
 * "ab_video_sizes_mesh" (ConfigFlagSource.findSizesVariant) or by the "sizes_variant" option;
 * key is what is matched, id what analytics report (the same text).
 */
public enum SizesVariant {
    LEGACY("legacy"),
    MESH("mesh");

    public static final List all = Arrays.asList(values());
    public static final SizesVariant fallback = LEGACY;

    public final String key;
    public final String id;

    SizesVariant(String key) {
        this.key = key;
        this.id = key;
    }
}
