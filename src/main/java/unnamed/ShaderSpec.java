/*
 * Value type holding two factors and an optional value. On request it builds a MultiRoleWrapper,
 * converting the value through the caller's converter function. Equality and hashing use all three
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShaderSpec implements EventListener5 {

    public final float firstFactor;
    public final float secondFactor;
    public final Object value;

    public ShaderSpec(float firstFactor, float secondFactor, Object value) {
        this.firstFactor = firstFactor;
        this.secondFactor = secondFactor;
        this.value = value;
    }

    @Override
    public final VectorizedAnimation createShader(ModuleHolder initialSize) {
        Object obj = this.value;
        MotionVector clip = null;
        if (obj != null) {
            // A null value skips the converter, and the wrapper gets a null clip.
            clip = (MotionVector) ((Function1) initialSize.converter).invoke(obj);
        }
        float first = this.firstFactor;
        float second = this.secondFactor;
        return new MultiRoleWrapper(first, second, clip);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ShaderSpec) && obj != null) {
            ShaderSpec ru = (ShaderSpec) obj;
            return ru.firstFactor == this.firstFactor && ru.secondFactor == this.secondFactor && Objects2.areEqual(ru.value, this.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int valueHash;
        if (obj != null) {
            valueHash = obj.hashCode();
        } else {
            valueHash = 0;
        }
        // The value's hash, times 31, is combined with the first factor by TypeRegistry.hashFloat,
        // and then Float.hashCode of the second factor is added; a null value counts as 0.
        return Float.hashCode(this.secondFactor) + TypeRegistry.hashFloat(valueHash * 31, this.firstFactor, 31);
    }
}
