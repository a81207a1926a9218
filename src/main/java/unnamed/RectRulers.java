/*
 * Holds four side rulers, built in one of two forms. The String form (mode 1) names the set and
 * gives each side a plain ruler with no function. The array form (mode 0) takes child RectRulers
 * and builds each side from the matching side of every child, in array order. toString uses mode
 * to decide how to read rulersArray.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final int mode;
    public final Ruler bottomRuler;
    public final Ruler leftRuler;
    public final Ruler rightRuler;
    /**
     * Holds either the name String (mode 1) or the child RectRulers array (mode 0). Each reader
     * casts it according to mode.
     */
    public final Serializable rulersArray;
    public final Ruler topRuler;

    public RectRulers(String str) {
        this.mode = 1;
        this.rulersArray = str;
        // Bottom and top get 1 as the first Ruler argument, and left and right get 0. This matches
        // the composite form below.
        this.bottomRuler = new Ruler(1, null);
        this.leftRuler = new Ruler(0, null);
        this.topRuler = new Ruler(1, null);
        this.rightRuler = new Ruler(0, null);
    }

    /**
     * For each side, one ruler is gathered per child in array order. Bottom and top wrap their
     * arrays in SplineFunction with flags 0 and 1, and left and right use WeightedLayoutBlock with
     * flags 0 and 1. An empty array gives zero-length ruler arrays, and a null array throws at the
     * first length read.
     */
    public RectRulers(RectRulers[] rectRulersArr) {
        this.mode = 0;
        this.rulersArray = rectRulersArr;
        int length = ((RectRulers[]) rectRulersArr).length;
        Ruler[] rulerArr = new Ruler[length];
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            rulerArr[i2] = ((RectRulers[]) this.rulersArray)[i2].getBottomRuler();
        }
        this.bottomRuler = new Ruler(1, new SplineFunction(rulerArr, 0));
        int length2 = ((RectRulers[]) this.rulersArray).length;
        Ruler[] rulerArr2 = new Ruler[length2];
        for (int i3 = 0; i3 < length2; i3++) {
            rulerArr2[i3] = ((RectRulers[]) this.rulersArray)[i3].getLeftRuler();
        }
        this.leftRuler = new Ruler(0, new WeightedLayoutBlock(rulerArr2, 0));
        int length3 = ((RectRulers[]) this.rulersArray).length;
        Ruler[] rulerArr3 = new Ruler[length3];
        for (int i4 = 0; i4 < length3; i4++) {
            rulerArr3[i4] = ((RectRulers[]) this.rulersArray)[i4].getTopRuler();
        }
        this.topRuler = new Ruler(1, new SplineFunction(rulerArr3, 1));
        int length4 = ((RectRulers[]) this.rulersArray).length;
        Ruler[] rulerArr4 = new Ruler[length4];
        while (i < length4) {
            rulerArr4[i] = ((RectRulers[]) this.rulersArray)[i].getRightRuler();
            i++;
        }
        this.rightRuler = new Ruler(0, new WeightedLayoutBlock(rulerArr4, 1));
    }

    /**
     * The composite constructor calls these getters on every child, so nested RectRulers build on
     * their children's already-built rulers.
     */
    public final Ruler getBottomRuler() {
        int mode = this.mode;
        return this.bottomRuler;
    }

    public final Ruler getLeftRuler() {
        int mode = this.mode;
        return this.leftRuler;
    }

    public final Ruler getRightRuler() {
        int mode = this.mode;
        return this.rightRuler;
    }

    public final Ruler getTopRuler() {
        int mode = this.mode;
        return this.topRuler;
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        Serializable rulers = this.rulersArray;
        switch (mode) {
            case 0:
                // The array form lists each child's own toString between the prefix innermostOf(
                // and a closing parenthesis.
                return ArrayStrings.joinToString((RectRulers[]) rulers, null, "innermostOf(", ")", null, 57);
            default:
                // The name form uses the prefix RectRulers(, the stored name and a closing
                // parenthesis.
                return StringConcat.wrap(')', "RectRulers(", (String) rulers);
        }
    }
}
