package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * How the video editor sizes faces: the legacy way or by the face mesh. Chosen by the remote value
 * "ab_video_sizes_mesh" (findSizesVariant) or by the "sizes_variant" option
 * (findSizesVariantFromMap); key is what is matched, id what analytics report (the same text).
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

    /**
     * Trims and lower-cases the remote value with Locale.US so case mapping does not vary by
     * device locale. A missing or unknown value gives fallback.
     */
    public static SizesVariant findSizesVariant(PrefsStore values) {
        values.getClass();

        String sizesVariant = ((EditablePrefs) values)
                .getString("ab_video_sizes_mesh", null, true);

        if (sizesVariant != null) {
            String trim = StringUtils3.trim(sizesVariant).toString();
            if (trim != null) {
                sizesVariant = Appender.toLowerCase(
                        Locale.US, trim, Locale.US);
            } else {
                sizesVariant = null;
            }
        } else {
            sizesVariant = null;
        }

        SizesVariant result = null;
        Iterator listIterator = all.iterator();
        while (listIterator.hasNext()) {
            Object element = listIterator.next();
            if (((SizesVariant) element).key.equals(sizesVariant)) {
                result = (SizesVariant) element;
                break;
            }
        }

        return result != null ? result : fallback;
    }

    /**
     * A missing or non-String entry, or an unknown key, gives LEGACY. Matching here is exact, with
     * no trimming or case folding.
     */
    public static SizesVariant findSizesVariantFromMap(Map map) {
        map.getClass();

        Object objValue = map.get("sizes_variant");

        String str = null;
        if (objValue instanceof String) {
            str = (String) objValue;
        }

        if (str == null) {
            return LEGACY;
        } else {
            Iterator iterator = all.iterator();

            Object match = null;
            while(iterator.hasNext()) {
                Object element = iterator.next();
                if (!((SizesVariant)element).key.equals(str)) continue;
                match = element;
                break;
            }

            SizesVariant result = match == null ? LEGACY : (SizesVariant)match;
            return result;
        }
    }
}
