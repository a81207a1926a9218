/*
 * Static factories that build a HashSet, or an insertion-ordered LinkedHashSet, from varargs. Each
 * set is presized with MapCapacity.forSize for the element count and filled by
 * ArrayJoiner.copyInto, so duplicate elements collapse to one. Both constructors pass 0 to the
 * superclass.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetBuilders extends SingletonUtils {
    public SetBuilders() {
        super(0);
    }

    public static HashSet newHashSet(Object... elements) {
        HashSet result = new HashSet(MapCapacity.forSize(elements.length));
        ArrayJoiner.copyInto(elements, result);
        return result;
    }

    public static Set newLinkedHashSet(Object... elements) {
        LinkedHashSet result = new LinkedHashSet(MapCapacity.forSize(elements.length));
        ArrayJoiner.copyInto(elements, result);
        return result;
    }

    public SetBuilders(int i) {
        super(0);
    }
}
