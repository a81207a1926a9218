/*
 * Untyped android.util.Pair that only hands both values to its superclass.
 */
package unnamed;

import android.util.Pair;

public final class ObjectPair2 extends Pair<Object, Object> {
    public ObjectPair2(Object first, Object second) {
        super(first, second);
    }

}
