/*
 * Orders two values by running a key function on each and comparing the keys with a wrapped
 * ordering. equals and hashCode both use the key function and the ordering, so two instances built
 * from equal parts count as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ComparatorOnResultOf extends ValueOrdering implements Serializable {
    private static final long serialVersionUID = 0L;
    public final KeyFunction keyExtractor;
    public final ValueOrdering comparator;

    public ComparatorOnResultOf(KeyFunction keyExtractor, ValueOrdering comparator) {
        super(0);
        this.keyExtractor = keyExtractor;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // The key function runs once per argument on every comparison, so key results are never
        // cached.
        return this.comparator.compare(this.keyExtractor.apply(o), this.keyExtractor.apply(o2));
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if(object instanceof ComparatorOnResultOf) {
            final ComparatorOnResultOf onResultOf = (ComparatorOnResultOf)object;
            return this.keyExtractor.equals(onResultOf.keyExtractor) && this.comparator.equals(onResultOf.comparator);
        }

        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.keyExtractor, this.comparator);
    }

    @Override  // java.lang.Object
    public final String toString() {
        // For example, an ordering printing as natural and a key printing as length give
        // natural.onResultOf(length).
        return this.comparator + ".onResultOf(" + this.keyExtractor + ")";
    }
}
