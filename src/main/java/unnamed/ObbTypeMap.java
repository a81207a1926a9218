/*
 * Fills, once at class load, an int table with one slot per ValueKind constant and publishes it
 * through a static field. A switch over a ValueKind can read the slot for a constant's ordinal and
 * branch on small consecutive labels. Slots not set here keep Java's default 0.
 */
package unnamed;

// Maps ValueKind ordinals to switch case labels
public abstract class ObbTypeMap {
    /**
     * The array is public and mutable, but only the static block below writes it, and its length
     * equals the number of ValueKind constants.
     */
    public static final int[] $SwitchMap$unnamed$obb;

    static {
        // Sized from ValueKind.values(), so every ordinal has a slot.
        int[] map = new int[ValueKind.values().length];
        // Each store sits in its own try, so a NoSuchFieldError in one does not stop the later
        // stores.
        try {
            // Labels run from 1 to 42 in the order of these stores, not in index order. Index 107
            // gets 1 and index 15 gets 42.
            map[107] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[124] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[95] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[96] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[94] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[102] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[103] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[105] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[140] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[141] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[100] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[88] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[142] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[143] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[144] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[87] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[145] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[146] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[147] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the indices drop below 88 for labels 20 to 28, then return to 148 and
            // upward.
            map[41] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[50] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[43] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[30] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[31] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[32] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[44] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[33] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[47] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[148] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[149] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[150] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[151] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[152] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[153] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[154] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[155] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[156] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[157] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[158] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[159] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[160] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            // The final store gives the last label, 42, to index 15, the lowest index listed.
            map[15] = 42;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every store, and class initialization makes the filled table visible
        // to all threads that use the class.
        $SwitchMap$unnamed$obb = map;
    }
}
