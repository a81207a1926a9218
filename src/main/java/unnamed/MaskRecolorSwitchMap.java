/*
 * Maps each MaskRecolorType ordinal to a fixed case number from 1 to 4 so switches can branch on
 * an int; ordinals not assigned stay 0. Each store tolerates NoSuchFieldError and leaves that slot
 * at 0 if the constant is absent at runtime.
 */
package unnamed;

import com.norrebex.gradient.photo.beautification.core.features.MaskRecolorType;

public abstract class MaskRecolorSwitchMap {
    public static final int[] $SwitchMap$com$norrebex$gradient$photo$beautification$core$features$MaskRecolorType;

    static {
        int[] iArr = new int[MaskRecolorType.values().length];
        try {
            iArr[MaskRecolorType.HAIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MaskRecolorType.SKIN.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[MaskRecolorType.LIPS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[MaskRecolorType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$norrebex$gradient$photo$beautification$core$features$MaskRecolorType = iArr;
    }
}
