/*
 * Chains two iterators into one sequence of StringValue items. Each call draws from the first
 * iterator while it has elements, converting each Integer to text, and only then from the second,
 * casting each element to String.
 */
package unnamed;

import java.util.Iterator;

public final class CombinedStringIterator
    implements Iterator
{
    public final Iterator first;
    public final Iterator second;
    
    public CombinedStringIterator(JsonArray array, Iterator flag,
            Iterator units)
    {
        first = flag;
        second = units;
    }
    
    @Override
    public final boolean hasNext() {
        if (first.hasNext()) {
            return true;
        }
        return second.hasNext();
    }

    @Override
    public final Object next()
    {
        if (first.hasNext()) {
            return new StringValue(((Integer) first.next()).toString());
        }
        if (second.hasNext()) {
            return new StringValue((String) second.next());
        }
        // Reached only once both sources are drained.
        Log2.throwNoSuchElement();
        return null;
    }
}
