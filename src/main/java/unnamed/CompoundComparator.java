/*
 * Orders objects lexicographically by a fixed pair of comparators: the first decides, and the
 * second is consulted only when the first ties. Equality and hashing follow the comparator array
 * element by element, and toString renders it as Ordering.compound([first, second]).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends OrderingBase implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Comparator[] comparators;

    public CompoundComparator(KeyOrdering first, KeyOrdering second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public int compare(Object left, Object right) {
        int result;
        for(int index = 0; true; ++index) {
            Comparator[] comparators = this.comparators;
            if(index >= comparators.length) {
                return 0;
            }
            // A tie (0) falls through to the next comparator; e.g. if the first returns 0 and the
            // second returns -3, compare returns -3, and if both return 0 the loop runs off the
            // array and returns 0.
            result = comparators[index].compare(left, right);
            if(result != 0) {
                break;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof CompoundComparator) {
            return Arrays.equals(this.comparators, ((CompoundComparator)other).comparators);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Ordering.compound(");
        return ViewAndTextUtils.concatInto(Arrays.toString(this.comparators), ")", builder);
    }
}
