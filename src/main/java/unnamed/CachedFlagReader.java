/*
 * Holds a mutable cacheAbsent flag and an ElementTracker built from the given visitor and a
 * reference to this object's readIfAbsent method.
 */
package unnamed;

public final class CachedFlagReader
{
    public boolean cacheAbsent;
    public final ElementTracker reader;
    
    public CachedFlagReader(final InputVisitor visitor) {
        super();
        this.reader = new ElementTracker(visitor, new MethodReference(2, this, CachedFlagReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2));
    }
}
