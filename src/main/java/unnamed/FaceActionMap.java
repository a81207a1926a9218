/*
 * Builds, once at class load, an int array indexed by FaceAction ordinal whose entries are case
 * numbers 1 to 17. Callers read switchMap[ordinal] and switch on that number.
 */
package unnamed;

// Lookup table from FaceAction ordinals to switch case numbers
public abstract class FaceActionMap {
    /**
     * Ordinals 9 to 16 map to 1 to 8 and ordinals 0 to 8 map to 9 to 17; for example, ordinal 9
     * gives 1 and ordinal 0 gives 9. Unset slots stay 0.
     */
    public static final int[] switchMap;

    static {
        // Sized by the number of FaceAction constants; each block writes one fixed ordinal index.
        int[] map = new int[FaceAction.values().length];
        try {
            FaceAction mode = FaceAction.SLIM;
            map[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[10] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[11] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[12] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[13] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[14] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[15] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[16] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[0] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[2] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[3] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[4] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[5] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[6] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[7] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FaceAction mode = FaceAction.SLIM;
            map[8] = 17;
        } catch (NoSuchFieldError e) {}
        // Published only after every block has run, so readers never see a partly filled table.
        switchMap = map;
    }
}
