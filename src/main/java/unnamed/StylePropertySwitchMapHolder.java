/*
 * Builds a static int table, sized to the number of ElementSize constants, that maps an index to a
 * small case number. Each assignment sits in its own try, so a NoSuchFieldError from reading
 * ElementSize.SIZE skips only that entry.
 */
package unnamed;

/** Maps ElementSize (the lips tool's settings) ordinals to the case labels of the lips switch in JawToolView.onItemSelected. */
public abstract class StylePropertySwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StyleProperty;

    static {
        // Unset slots stay 0. Index 11 gets 1 and index 12 gets 2, then indexes 0 to 10 get 3 to
        // 13 in order; for example, map[4] is 7. The array must have at least 13 slots, since only
        // NoSuchFieldError is caught and an ArrayIndexOutOfBoundsException would escape.
        int[] map = new int[ElementSize.values().length];
        try {
            ElementSize property = ElementSize.SIZE;
            map[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[7] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ElementSize property = ElementSize.SIZE;
            map[10] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StyleProperty = map;
    }
}
