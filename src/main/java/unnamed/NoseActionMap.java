/*
 * Builds, once at class load, a table from NoseAction ordinal to a switch case number, where 0
 * means no case. Indices 0 to 8 get 2 to 10 and index 9 gets 1. Each assignment sits in its own
 * try, so a NoSuchFieldError from a missing enum constant at run time leaves just that entry at 0.
 */
package unnamed;

// Maps NoseAction ordinals to switch case labels.
public abstract class NoseActionMap {
    public static final int[] switchMap;

    static {
        // Sized by the enum's current constant count, so any ordinal without an assignment stays
        // 0.
        int[] map = new int[NoseAction.values().length];
        try {
            NoseAction action = NoseAction.SIZE;
            map[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            NoseAction action = NoseAction.SIZE;
            map[8] = 10;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
