package unnamed;

// Maps BrowKind ordinals to the case labels of the brows switch (JawToolView.onItemSelected).
public abstract class EnumSwitchMap {
    /**
     * Indexed by BrowKind ordinal and holding case labels 1 to 8. Ordinals 5, 6, 7, 1, 2, 3, 4, 0
     * map to 1 through 8, and 0 means no case. Each store has its own try, so a NoSuchFieldError
     * leaves only that slot at 0.
     */
    public static final int[] switchMap;

    static {
        int[] ordinals = new int[BrowKind.values().length];
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            BrowKind style = BrowKind.THICK;
            ordinals[0] = 8;
        } catch (NoSuchFieldError e) {}
        switchMap = ordinals;
    }
}
