/*
 * Builds a table, once at class load, that maps ConstraintLayoutStyleable attribute indices to
 * small integer codes, read through the public layoutAttrIds field. There are 59 entries using
 * codes 1 through 55 and 64 through 67, and no code appears twice. No code is 0, so when get(key)
 * returns SparseIntArray's default of 0, the key is unmapped.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Utility class for mapping layout attribute keys to numeric ids.
 *
 * <p>This class contains a static SparseIntArray that associates various layout attribute keys
 * with specific numeric values.
 */
public abstract class LayoutAttributeIds {

    /**
     * Keys are not appended in ascending order. SparseIntArray.append falls back to a sorted
     * insert for an out-of-order key, and a repeated key replaces the code stored earlier.
     */
    public static final SparseIntArray layoutAttrIds = new SparseIntArray();

    static {
        // Width and height get 64 and 65; the only other codes above 55 are 66 and 67 further
        // down.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintWidth, 64);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHeight, 65);
        // The four left, right, top and bottom anchor pairs take consecutive codes 8 through 15 in
        // the order listed, and baseline-to-baseline follows at 16.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf, 8);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf, 9);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf, 10);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf, 11);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf, 12);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf, 13);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf, 14);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf, 15);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf, 16);
        // The other two baseline anchors are placed apart from 16, at 52 and 53.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBaseline_toTopOf, 52);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf, 53);
        // Orientation at 1, the circle attributes at 2 to 4 and the guideline begin, end and
        // percent attributes at 5 to 7 together use every code from 1 to 7.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintCircle, 2);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintCircleRadius, 3);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintCircleAngle, 4);
        // The editor absolute positions map to 49 and 50.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_editor_absoluteX, 49);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_editor_absoluteY, 50);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintGuide_begin, 5);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintGuide_end, 6);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintGuide_percent, 7);
        // guidelineUseRtl takes 67, the highest code in the table.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_guidelineUseRtl, 67);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_android_orientation, 1);
        // The start and end anchors continue the run after 16 with 17 through 20, and the six gone
        // margins follow with 21 through 26. The baseline gone margin is separate, at 55.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf, 17);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf, 18);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf, 19);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf, 20);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginLeft, 21);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginTop, 22);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginRight, 23);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginBottom, 24);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginStart, 25);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginEnd, 26);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_goneMarginBaseline, 55);
        // marginBaseline gets 54, just below goneMarginBaseline's 55.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_marginBaseline, 54);
        // The biases take 29 and 30; the constrained width and height flags further down fill the
        // gap before them with 27 and 28.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 29);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintVertical_bias, 30);
        // Ratio at 44, the weights at 45 and 46 and the chain styles at 47 and 48 form one
        // unbroken run.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintDimensionRatio, 44);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHorizontal_weight, 45);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintVertical_weight, 46);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle, 47);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintVertical_chainStyle, 48);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constrainedWidth, 27);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constrainedHeight, 28);
        // The width and height defaults come first at 31 and 32. Width min, max and percent follow
        // at 33 to 35, and height min, max and percent at 36 to 38.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintWidth_default, 31);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHeight_default, 32);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintWidth_min, 33);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintWidth_max, 34);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintWidth_percent, 35);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHeight_min, 36);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHeight_max, 37);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintHeight_percent, 38);
        // The five creator attributes take 39 through 43, which closes the gap before the ratio
        // run at 44.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintLeft_creator, 39);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintTop_creator, 40);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintRight_creator, 41);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBottom_creator, 42);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintBaseline_creator, 43);
        // constraintTag maps to 51 and wrapBehaviorInParent to 66.
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_constraintTag, 51);
        layoutAttrIds.append(ConstraintLayoutStyleable.ConstraintLayout_Layout_layout_wrapBehaviorInParent, 66);
    }
}
