/*
 * Builds a fixed lookup table, filled once when the class initializes, that maps slot positions
 * sized to EditTool's constants to small numbers. The static block allocates one int slot per
 * EditTool constant. It then runs 167 guarded blocks in order, each writing the next number from 1
 * to 167 into one hard-coded slot. A block writes only if reading EditTool.GARMERIX_FIX succeeds;
 * a NoSuchFieldError skips that write. Slots that no block names stay 0, and the finished array is
 * published through the single public static field.
 */
package unnamed;

/**
 * Abstract and without instance members, so it cannot be instantiated directly; all it offers is
 * the static table below.
 */
public abstract class EditToolSwitchMap {
    /**
     * The entry at a slot holds the number written for that slot, from 1 through 167, or 0 for any
     * slot no block assigns; slot 4 and slot 9, for example, both read 0. Being final, it is
     * assigned exactly once, at the end of the static block.
     */
    public static final int[] $SwitchMap$unnamed$EditTool;

    static {
        // The length equals EditTool.values().length, and Java fills a new int array with zeros,
        // so every unassigned slot reads 0. The highest slot written below is 211, so EditTool
        // needs at least 212 constants. With fewer, an ArrayIndexOutOfBoundsException escapes,
        // because only NoSuchFieldError is caught, and class initialization fails.
        int[] is = new int[EditTool.values().length];
        try {
            // Reading EditTool.GARMERIX_FIX is the step that can raise NoSuchFieldError, and
            // assigning it to tool makes that read happen before the slot write. Every block below
            // reads this same constant.
            EditTool tool = EditTool.GARMERIX_FIX;
            // The first block gives slot 90 the value 1. Values rise by exactly one per block in
            // source order, so a block's value equals its position among the blocks, while the
            // slots it writes follow no numeric order.
            is[90] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slot 0, the position of the first constant, gets 2 even though it is the lowest
            // slot.
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[94] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[18] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 159 and 158 are written in descending order: 159 gets 5, then 158 gets 6.
            is[159] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[158] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[19] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slot 1 gets 8, so the first two slots hold 2 and 8.
            is[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[89] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 46 and 47 get 10 and 11, then slot 65 takes 12 before slots 48 and 49 resume
            // with 13 and 14.
            is[46] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[47] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[65] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[48] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[49] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slot 114 gets 15, and then slots 120 and 121 take 16 and 17.
            is[114] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[120] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[121] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[68] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[71] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[77] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[69] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[74] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[75] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[73] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[88] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[50] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 28 through 32 get the consecutive values 27 through 31. Slot 24 then takes 32
            // and slot 33 resumes with 33, so a contiguous range of slots need not carry
            // contiguous values.
            is[28] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[29] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[30] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[31] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[32] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[24] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[33] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[51] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[52] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[53] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[56] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[57] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[27] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[26] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[54] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[58] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[59] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[66] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 2, 6, 5, 8, 16, 3 and 15 get 45 through 51 in that order, so slot 3 ends up
            // with 50 while slot 2 holds 45.
            is[2] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[6] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[5] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[8] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[16] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[3] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[15] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slot 138 gets 52, apart from the runs of slots 129 to 137 and 139 to 146 that are
            // written further down.
            is[138] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[147] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[148] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[149] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[150] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[25] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 129 through 137 take 58 through 66 in step, so within this run slot s gets s
            // minus 71; slot 133, for example, gets 62.
            is[129] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[130] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[131] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[132] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[133] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[134] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[135] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[136] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[137] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[39] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[41] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[42] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 45, 44 and 43 get 70, 71 and 72, a descending run of slots with ascending
            // values, and slot 40 closes the group with 73.
            is[45] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[44] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[43] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[40] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 139 through 146 get 74 through 81, which is the slot minus 65. Slot 138
            // already holds 52, so this run does not join the earlier one.
            is[139] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[140] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[141] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[142] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[143] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[144] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[145] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[146] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 80 through 85 are written in the order 80, 81, 83, 82, 85, 84 and take 82
            // through 87, so the pairs 82/83 and 84/85 hold swapped values.
            is[80] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[81] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[83] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[82] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[85] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[84] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 37, 67 and 38 get 88, 89 and 90, so slot 67 falls between two neighbouring low
            // slots.
            is[37] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[67] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[38] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[7] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[78] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[87] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[34] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[36] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[35] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[154] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[61] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[160] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Every slot written before this one is 160 or below. With 161 to 193 EditTool
            // constants, this write to slot 193 is therefore the first to go past the array's end
            // and throw.
            is[193] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[92] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[93] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[91] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[196] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[161] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[208] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[10] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slot 211 is the highest index any block writes, and it is what sets the minimum of
            // 212 EditTool constants.
            is[211] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[200] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[194] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[155] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[184] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[187] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[185] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 168 through 175 get 115 through 122, which is the slot minus 53; slot 171, for
            // example, gets 118.
            is[168] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[169] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[170] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[171] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[172] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[173] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[174] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[175] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[186] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[188] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[197] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[199] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[182] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[189] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[165] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[151] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[152] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 11, 13, 14 and 12 get 132 through 135, so slot 12 holds 135 while its
            // neighbours 11 and 13 hold 132 and 133.
            is[11] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[13] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[14] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[12] = 135;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[97] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[115] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[62] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[63] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[64] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[98] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[99] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[96] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[100] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[101] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // Slots 124 through 127 get 146 through 149. Slot 128 is never named by any block, so
            // it stays 0 between 127 and 129.
            is[124] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[125] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[126] = 148;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[127] = 149;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[102] = 150;
        } catch (NoSuchFieldError e) {}
        // Slot 105 gets 151, then slot 163 takes 152 before the writes return to slots 108 through
        // 110.
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[105] = 151;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[163] = 152;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[108] = 153;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[109] = 154;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[110] = 155;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[113] = 156;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[118] = 157;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[119] = 158;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[116] = 159;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[122] = 160;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[112] = 161;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[111] = 162;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[106] = 163;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[107] = 164;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[103] = 165;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            is[104] = 166;
        } catch (NoSuchFieldError e) {}
        try {
            EditTool tool = EditTool.GARMERIX_FIX;
            // The last block gives slot 95 the value 167, the largest in the table, so every entry
            // lies between 0 and 167.
            is[95] = 167;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every block has run, so code that reads it after class
        // initialization sees the filled array; this is the final field's only assignment.
        $SwitchMap$unnamed$EditTool = is;
    }
}
