/*
 * AbstractItemList base carrying the RandomAccess marker, which lets generic list code pick
 * indexed loops.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractItemList implements RandomAccess
{
}
