/*
 * Key-position attributes for a MotionLayout transition. loadAttributes fills the fields from an
 * XML KeyPosition style, copy duplicates them, and clone goes through copy.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.HashMap;
import java.util.HashSet;

public final class KeyPositionAttributes2 extends ConstraintSetBase {
    /**
     * NaN in the four percent fields marks a value that the XML did not set; -1 plays the same
     * role for pathMotionArc and curveFit.
     */
    public float percentHeight = Float.NaN;
    public float percentWidth = Float.NaN;
    public float percentX = Float.NaN;
    public float percentY = Float.NaN;
    public int positionType = 0;
    public int pathMotionArc = -1;
    public int type = 0;
    public String transitionName = null;
    public int curveFit = -1;

    @Override // unnamed.ConstraintSetBase
    public final void addSupportedAttributes(HashSet attributes) {
    }

    @Override // unnamed.ConstraintSetBase
    public final ConstraintSetBase copy() {
        // copyFrom carries over the base-class state first, and each field declared here is then
        // copied one by one, so a field added to this class must also be added to this list.
        KeyPositionAttributes2 keyPositionAttributes2 = new KeyPositionAttributes2();
        keyPositionAttributes2.copyFrom(this);
        keyPositionAttributes2.transitionName = this.transitionName;
        keyPositionAttributes2.pathMotionArc = this.pathMotionArc;
        keyPositionAttributes2.type = this.type;
        keyPositionAttributes2.percentX = this.percentX;
        keyPositionAttributes2.percentY = this.percentY;
        keyPositionAttributes2.positionType = this.positionType;
        keyPositionAttributes2.curveFit = this.curveFit;
        keyPositionAttributes2.percentWidth = this.percentWidth;
        keyPositionAttributes2.percentHeight = this.percentHeight;
        return keyPositionAttributes2;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // Delegating to copy means clone returns a fresh KeyPositionAttributes2 and never calls
        // Object.clone.
        return copy();
    }

    @Override // unnamed.ConstraintSetBase
    public final void setValues(HashMap attributesMap) {
        throw null;
    }

    @Override // unnamed.ConstraintSetBase
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        // Only attributes that were actually present appear in the TypedArray, so any field whose
        // attribute is absent keeps its current value.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.KeyPosition);
        SparseIntArray sparseIntArray = KeyPositionAttributes.KEY_POSITION_MAP;
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            sparseIntArray = KeyPositionAttributes.KEY_POSITION_MAP;
            // SparseIntArray.get returns 0 for an index not in the map, so an unknown attribute
            // lands in the default case.
            switch (sparseIntArray.get(index)) {
                case 1:
                    // Outside edit mode the value's type decides: type 3, TypedValue.TYPE_STRING,
                    // stores a target name, and anything else stores a resource id, defaulting to
                    // the current targetId.
                    if (!MotionLayout.IS_IN_EDIT_MODE) {
                        if (obtainStyledAttributes.peekValue(index).type == 3) {
                            this.targetString = obtainStyledAttributes.getString(index);
                            break;
                        } else {
                            this.targetId = obtainStyledAttributes.getResourceId(index, this.targetId);
                            break;
                        }
                    } else {
                        // In edit mode the resource id is tried first and the string is read only
                        // when that lookup yields -1, for example when targetId was still -1 and
                        // the value holds no id.
                        int resourceId = obtainStyledAttributes.getResourceId(index, this.targetId);
                        this.targetId = resourceId;
                        if (resourceId != -1) {
                            break;
                        } else {
                            this.targetString = obtainStyledAttributes.getString(index);
                            break;
                        }
                    }
                case 2:
                    this.framePosition = obtainStyledAttributes.getInt(index, this.framePosition);
                    break;
                case 3:
                    // A string value is used as the transition name itself, while an integer
                    // indexes POSITION_TYPES, so integer 0 gives POSITION_TYPES[0]; an integer
                    // outside that array's range throws.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionName = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        this.transitionName = TransitionNames.POSITION_TYPES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    this.curveFit = obtainStyledAttributes.getInteger(index, this.curveFit);
                    break;
                case 5:
                    this.type = obtainStyledAttributes.getInt(index, this.type);
                    break;
                case 6:
                    this.percentX = obtainStyledAttributes.getFloat(index, this.percentX);
                    break;
                case 7:
                    this.percentY = obtainStyledAttributes.getFloat(index, this.percentY);
                    break;
                case 8:
                    // One attribute value sets both percentWidth and percentHeight, the fields that
                    // the percentWidth and percentHeight attributes set (cases 11 and 12).
                    this.percentHeight = obtainStyledAttributes.getFloat(index, this.percentHeight);
                    this.percentWidth = this.percentHeight;
                    break;
                case 9:
                    this.positionType = obtainStyledAttributes.getInt(index, this.positionType);
                    break;
                case 10:
                    this.pathMotionArc = obtainStyledAttributes.getInt(index, this.pathMotionArc);
                    break;
                case 11:
                    this.percentWidth = obtainStyledAttributes.getFloat(index, this.percentWidth);
                    break;
                case 12:
                    this.percentHeight = obtainStyledAttributes.getFloat(index, this.percentHeight);
                    break;
                default:
                    Integer.toHexString(index);
                    sparseIntArray.get(index);
                    break;
            }
        }
        // The TypedArray is handed back to the framework once every index is read; it must not be
        // used after this.
        obtainStyledAttributes.recycle();
    }
}
