/*
 * Builds a shared lookup once, at class load, from KeyTimeCycle styleable attribute indices to
 * small integer codes, so each attribute index can be mapped to a fixed code. The class holds only
 * this static table.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTimeCycleAttributes {
    public static final SparseIntArray attributeMap = new SparseIntArray();

    static {
        // SparseIntArray.append falls back to an ordered insert when a key is not larger than the
        // last one, so the order of these calls does not change lookups. A later append of an
        // existing key would overwrite its code.
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_alpha, 1);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_elevation, 2);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_rotation, 4);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_rotationX, 5);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_rotationY, 6);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_scaleX, 7);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_transitionPathRotate, 8);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_transitionEasing, 9);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_motionTarget, 10);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_framePosition, 12);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_curveFit, 13);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_scaleY, 14);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_translationX, 15);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_translationY, 16);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_android_translationZ, 17);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_motionProgress, 18);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_wavePeriod, 20);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_waveOffset, 21);
        attributeMap.append(StyleableAttrs.KeyTimeCycle_waveShape, 19);
    }
}
