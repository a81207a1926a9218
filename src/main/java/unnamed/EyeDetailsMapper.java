/*
 * Reads "eyes_details_value" from a possibly null map, using 0 for missing or non-numeric values,
 * then clamps into IntValueHolder.DEFAULT_RANGE.
 */
package unnamed;

import java.util.Map;

public abstract class EyeDetailsMapper {
    public static IntValueHolder fromMap(Map map) {
        Object obj = map != null ? map.get("eyes_details_value") : null;
        Number number2 = obj instanceof Number ? (Number) obj : null;
        int intValue = number2 != null ? number2.intValue() : 0;
        return new IntValueHolder(kotlin.ranges.RangesKt.coerceIn(intValue, IntValueHolder.DEFAULT_RANGE));
    }
}
