/*
 * Maps each KeyCycle styleable attribute id to a small local code from 1 to 21, filled once when
 * the class loads, giving a lookup from resource id to code, e.g. get(KeyCycle_wavePeriod) returns
 * 6. SparseIntArray.get(int) returns 0 for an id that is not in the map, and 0 is not among the
 * assigned codes.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributeMap {

    /**
     * Public and mutable, so a change made through any caller affects every lookup.
     */
    public static final SparseIntArray attributes = new SparseIntArray();

    static {
        attributes.append(StyleableIds.KeyCycle_motionTarget, 1);
        attributes.append(StyleableIds.KeyCycle_framePosition, 2);
        attributes.append(StyleableIds.KeyCycle_transitionEasing, 3);
        attributes.append(StyleableIds.KeyCycle_curveFit, 4);
        attributes.append(StyleableIds.KeyCycle_waveShape, 5);
        attributes.append(StyleableIds.KeyCycle_wavePeriod, 6);
        attributes.append(StyleableIds.KeyCycle_waveOffset, 7);
        attributes.append(StyleableIds.KeyCycle_waveVariesBy, 8);
        attributes.append(StyleableIds.KeyCycle_android_alpha, 9);
        attributes.append(StyleableIds.KeyCycle_android_elevation, 10);
        attributes.append(StyleableIds.KeyCycle_android_rotation, 11);
        attributes.append(StyleableIds.KeyCycle_android_rotationX, 12);
        attributes.append(StyleableIds.KeyCycle_android_rotationY, 13);
        attributes.append(StyleableIds.KeyCycle_transitionPathRotate, 14);
        attributes.append(StyleableIds.KeyCycle_android_scaleX, 15);
        attributes.append(StyleableIds.KeyCycle_android_scaleY, 16);
        attributes.append(StyleableIds.KeyCycle_android_translationX, 17);
        attributes.append(StyleableIds.KeyCycle_android_translationY, 18);
        attributes.append(StyleableIds.KeyCycle_android_translationZ, 19);
        attributes.append(StyleableIds.KeyCycle_motionProgress, 20);
        attributes.append(StyleableIds.KeyCycle_wavePhase, 21);
    }
}
