/*
 * Holds a named group of vector elements with rotation about a pivot, scale, translation, clip
 * path data and children. equals and hashCode compare all these fields by value, and iterating the
 * group goes through EntryIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorElement implements Iterable, KotlinSetMarker {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    /**
     * Kept by reference without a copy here, so later changes to the list change equals and
     * hashCode.
     */
    public final ArrayList children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof VectorGroup)) {
                VectorGroup vectorGroup = (VectorGroup) obj;
                // Floats are compared with ==, so a NaN field makes a group unequal to any other
                // instance, even one with the same fields, while 0.0f matches -0.0f; children must
                // be non-null.
                if (Objects2.areEqual(this.name, vectorGroup.name) && this.rotation == vectorGroup.rotation && this.pivotX == vectorGroup.pivotX && this.pivotY == vectorGroup.pivotY && this.scaleX == vectorGroup.scaleX && this.scaleY == vectorGroup.scaleY && this.translationX == vectorGroup.translationX && this.translationY == vectorGroup.translationY && Objects2.areEqual(this.clipPathData, vectorGroup.clipPathData) && this.children.equals(vectorGroup.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Starts from name's hash times 31, folds in the seven floats in declaration order with
        // multiplier 31, then the clip path data, and finally adds the children's hash; name must
        // be non-null because its hashCode is called directly.
        return this.children.hashCode() + Strings2.hashWithList(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(ClassRegistry.mixFloatHash(str.hashCode() * 31, this.rotation, 31), this.pivotX, 31), this.pivotY, 31), this.scaleX, 31), this.scaleY, 31), this.translationX, 31), this.translationY, 31), 31, this.clipPathData);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new EntryIterator bound to this group.
        return new EntryIterator(this);
    }
}
