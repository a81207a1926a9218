/*
 * Descriptor of kind DEFAULT whose element descriptors are built once, on first use, by a
 * ResultHandlerTask given the same name and int. Equality and hashing go by serial name and
 * elements.
 */
package unnamed;

import kotlin.Lazy;
public final class IndexedDescriptor extends DescriptorBase {
    public final Lazy elements;
    public final Kind kind;

    public IndexedDescriptor(String str, int i) {
        super(str, null, i);
        this.kind = Kind.DEFAULT;
        this.elements = LazyFactory.create(new ResultHandlerTask(i, str, this));
    }

    @Override
    public final ParameterException getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof InputVisitor)) {
                return false;
            }
            InputVisitor inputVisitor = (InputVisitor) obj;
            // Any InputVisitor is equal when its kind is DEFAULT, its name matches and
            // Descriptors.elementsOf gives equal results for both.
            if (inputVisitor.getKind() != Kind.DEFAULT || !serialName.equals(inputVisitor.getName()) || !Objects2.areEqual(Descriptors.elementsOf(this), Descriptors.elementsOf(inputVisitor))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = serialName.hashCode();
        ElementNameIterator it = new ElementNameIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            // This is a list-style hash of element names with null counted as 0, later folded in
            // as nameHash * 31 + i.
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (nameHash * 31) + i;
    }

    @Override
    public final String toString() {
        return ListUtils.join(new IteratorProvider(2, this), ", ", serialName.concat("("), ")", null, 56);
    }

    @Override
    public final InputVisitor getElementDescriptor(int i) {
        // The array is created on the first call, and an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((InputVisitor[]) this.elements.getValue())[i];
    }
}
