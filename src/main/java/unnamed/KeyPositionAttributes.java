/*
 * Static table from KeyPosition styleable attribute ids to small integer codes, filled once when
 * the class loads. Calling get(id) for an id not in the table yields SparseIntArray's default of
 * 0. The codes do not follow the append order: keyPositionType gets 9 before sizePercent gets 8.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyPositionAttributes {
    public static final SparseIntArray KEY_POSITION_MAP = new SparseIntArray();

    static {
        KEY_POSITION_MAP.append(Styleable.KeyPosition_motionTarget, 1);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_framePosition, 2);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_transitionEasing, 3);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_curveFit, 4);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_drawPath, 5);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_percentX, 6);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_percentY, 7);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_keyPositionType, 9);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_sizePercent, 8);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_percentWidth, 11);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_percentHeight, 12);
        KEY_POSITION_MAP.append(Styleable.KeyPosition_pathMotionArc, 10);
    }
}
