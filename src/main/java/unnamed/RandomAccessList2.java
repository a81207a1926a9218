/*
 * Abstract mutable list base marked RandomAccess, so generic algorithms may index it directly.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends BaseMutableList implements RandomAccess {
    protected RandomAccessList2() {
        super(false);
    }
}
