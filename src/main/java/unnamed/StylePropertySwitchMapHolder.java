package unnamed;

public abstract class StylePropertySwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StyleProperty;

    static {
        int[] map = new int[StyleProperty.values().length];
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            StyleProperty property = StyleProperty.SIZE;
            map[10] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StyleProperty = map;
    }
}
