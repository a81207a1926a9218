/*
 * Builds, in a static initializer, the table $SwitchMap$unnamed$ToolsType, sized by
 * ToolsType.values(), mapping positions 0, 1 and 2 to case numbers 1, 2 and 3.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$ToolsType;

    static {
        // The ToolsType map is built and stored; the AnalyticsEvent map is built as well.
        int[] toolsTypeMap = new int[ToolsType.values().length];
        // Each store has its own NoSuchFieldError catch, so one failing entry stays 0 while the
        // rest still fill.
        try {
            toolsTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToolsType full = ToolsType.FULL;
            toolsTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ToolsType full = ToolsType.FULL;
            toolsTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] eventMap = new int[AnalyticsEvent.values().length];
        try {
            eventMap[30] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnalyticsEventLookup lookup = AnalyticsEvent.lookup;
            eventMap[43] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToolsType = toolsTypeMap;
    }
}
