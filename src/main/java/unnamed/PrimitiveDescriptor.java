/*
 * Describes a primitive serial type by its name and kind alone: it has no elements and no
 * annotations, and it is neither inline nor nullable. Every element accessor throws
 * IllegalStateException, and getElementsCount returns 0, so callers that loop up to the count
 * never call them. Equality and hashing use both fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PrimitiveDescriptor implements Descriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        // A null kind fails here with NullPointerException before any field is set.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        // A null name fails here with NullPointerException rather than with the
        // IllegalStateException below.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Descriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor that = (PrimitiveDescriptor) other;
        return this.serialName.equals(that.serialName) && Intrinsics.areEqual(this.kind, that.kind);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors hash alike.
        return kind.hashCode() * 31 + serialName.hashCode();
    }

    public String toString() {
        // For example, serialName Int gives PrimitiveDescriptor(Int).
        return StringUtils.appendStringAndChar(new StringBuilder("PrimitiveDescriptor("), serialName, ')');
    }
}
