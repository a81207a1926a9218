/*
 * An immutable pairing of a lips ToolType with an integer value, compared and hashed by both
 * fields, which can turn its value into a fraction using the tool's range from LipsRangeLookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LipsEffect {
    /**
     * The eight lips tool types.
     */
    public static final List<ToolType> lipsTools = ArrayUtils.listOf(new ToolType[]{ToolType.LIPS_CONTOUR, ToolType.LIPS_HEALTHY, ToolType.LIPS_GLOSSY, ToolType.LIPS_MATTE, ToolType.LIPS_BRIGHTNESS, ToolType.LIPS_SATURATION, ToolType.LIPS_TEMPERATURE, ToolType.LIPS_DETAILS});
    public final ToolType tool;
    public final int value;

    static {
        List<ToolType> list = lipsTools;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (ToolType toolType : list) {
            String lowerCase = toolType.name().toLowerCase(Locale.ROOT);
            arrayList.add(lowerCase);
        }
        ListUtils.sort(arrayList);
    }

    public LipsEffect(ToolType toolType, int i) {
        this.tool = toolType;
        this.value = i;
    }

    /**
     * Subtracts the range's lower end and divides by 100 whatever the range's width: with a range
     * starting at -50, value 0 gives 0.5 and value 50 gives 1.0.
     */
    public final float normalizedValue() {
        int min = LipsRangeLookup.rangeOf(this.tool).getFirst();
        return ((float) (this.value - min)) / ((float) 100);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LipsEffect)) {
            return false;
        }
        LipsEffect lipsEffect = (LipsEffect) other;
        if (this.tool != lipsEffect.tool) {
            return false;
        }
        if (this.value == lipsEffect.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.tool.hashCode() * 31) + Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LipsEffect(tool=" + this.tool + ", value=" + this.value + ")";
    }
}
