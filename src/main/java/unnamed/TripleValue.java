/*
 * Holds three values in final fields, compares them by value, hashes all three and prints them as
 * a parenthesised tuple.
 */
package unnamed;

import java.io.Serializable;

public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object input1, Object input2, Object input3) {
        this.first = input1;
        this.second = input2;
        this.third = input3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripleValue)) return false;

        TripleValue triple = (TripleValue) object;
        // Compares field by field in order and stops at the first pair that Objects2.areEqual
        // rejects.
        return Objects2.areEqual(this.first, triple.first)
                && Objects2.areEqual(this.second, triple.second)
                && Objects2.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Null counts as 0, and the hash is (h1 × 31 + h2) × 31 + h3 with int wraparound. For
        // hashes 1, 2 and 3 it gives (31 + 2) × 31 + 3 = 1026.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // First 1, second null and third "a" give (1, null, a).
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
