/*
 * Holds two objects and compares pairs by equality of both values. hashCode requires both values
 * to be non-null.
 */
package unnamed;

import kotlin.Pair;
public final class ObjectPair
{
    public final Object first;
    public final Object second;

    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        final ObjectPair other = (ObjectPair)o;
        // Calls equals on the other pair's values, so a null first or second in the other pair
        // throws.
        return other.first.equals(this.first) && other.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.first.hashCode();
        // XOR ignores order: (a, b) and (b, a) get the same hash, and (x, x) hashes to 0.
        return this.second.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        // e.g. first 1 and second 2 give "Pair{1 2}".
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
