/*
 * Marks subclasses as random-access lists and passes false to the BaseProtoList constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseProtoList implements RandomAccess {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
