/*
 * Chainable ArrayBuilder: appendItem adds one item and returns the builder itself. build sets
 * forceCopy, then wraps the current size and elements in an immutable sequence.
 */
package unnamed;

public final class ArrayBuilder2 extends ArrayBuilder
{
    public ArrayBuilder2(final int n) {
        super(n);
    }
    
    public ArrayBuilder appendItem(final Object o) {
        super.add(o);
        return this;
    }
    
    public ImmutableSequence build() {
        this.forceCopy = true;
        return ImmutableList4.asImmutable(this.size, this.elements);
    }
}
