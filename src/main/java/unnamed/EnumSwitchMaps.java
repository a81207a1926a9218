/*
 * Holds lookup tables that map enum ordinals to small case numbers, with 0 for every ordinal that
 * has no case. Each table is sized from its enum's constant count, so every ordinal has a slot,
 * and entries are filled by fixed ordinal index. Each assignment sits in its own try block, so a
 * NoSuchFieldError from one entry leaves the other entries filled. Only the MenuScreen and
 * OptionKind tables are published, and both are set once in the static initializer.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by MenuScreen ordinal: ordinal 0 gives 1, 5 gives 2 and 1 gives 3, while every other
     * ordinal gives 0.
     */
    public static final int[] $SwitchMap$unnamed$MenuScreen;
    /**
     * Indexed by OptionKind ordinal: only ordinal 2 maps to a non-zero value (1).
     */
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        // The FeatureType, ApplyState and MenuLevel maps are built but not stored.
        int[] menuScreenMap = new int[MenuScreen.values().length];
        try {
            menuScreenMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MenuScreen menuScreen = MenuScreen.MAIN_MENU;
            menuScreenMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MenuScreen menuScreen = MenuScreen.MAIN_MENU;
            menuScreenMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] featureTypeMap = new int[FeatureType.values().length];
        try {
            featureTypeMap[95] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureType featureType = FeatureType.GARMERIX_FIX;
            featureTypeMap[97] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureType featureType = FeatureType.GARMERIX_FIX;
            featureTypeMap[96] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureType featureType = FeatureType.GARMERIX_FIX;
            featureTypeMap[104] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureType featureType = FeatureType.GARMERIX_FIX;
            featureTypeMap[98] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureType featureType = FeatureType.GARMERIX_FIX;
            featureTypeMap[112] = 6;
        } catch (NoSuchFieldError e) {}
        int[] applyStateMap = new int[ApplyState.values().length];
        try {
            applyStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApplyState applyState = ApplyState.INITIAL_STATE;
            applyStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] menuLevelMap = new int[MenuLevel.values().length];
        try {
            menuLevelMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MenuLevel menuLevel = MenuLevel.ROOT;
            menuLevelMap[16] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MenuScreen = menuScreenMap;
        int[] optionKindMap = new int[OptionKind.values().length];
        try {
            optionKindMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = optionKindMap;
    }
}
