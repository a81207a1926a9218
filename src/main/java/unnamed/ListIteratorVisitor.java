/*
 * Callback that receives a ListIterator, through which it can read or modify a list.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator iterator);
}
