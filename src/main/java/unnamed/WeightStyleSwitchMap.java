/*
 * Builds the lookup once, at class load, and shares it through a public static array.
 */
package unnamed;

/**
 * Maps JawAction ordinals to switch case numbers. Ordinal 8 gives 1, and ordinals 0 to 7 give 2
 * to 9.
 */
public abstract class WeightStyleSwitchMap {
    public static final int[] switchMap;

    static {
        // Sized to the enum's value count, so ordinals left unset read 0. Each entry sits in its
        // own try, so a NoSuchFieldError on the JawAction reference skips only that entry. An enum
        // with fewer than nine values fails with ArrayIndexOutOfBoundsException, which is not
        // caught.
        int[] is = new int[JawAction.values().length];
        try {
            JawAction weight = JawAction.THIN;
            is[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            JawAction weight = JawAction.THIN;
            is[7] = 9;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry has been attempted.
        switchMap = is;
    }
}
