/*
 * Abstract base that marks an indexed collection as supporting fast random access; it adds no
 * members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList2<E> extends AbstractCollectionBase<E> implements RandomAccess, IndexedCollection<E> {

}
