/*
 * Iterable whose iterator is fixed by kind. 0 walks the Object array stored in a TaskDispatcher3's
 * target, through an ArrayIterator wrapped in an IteratorAdapter; 1 walks a
 * RestorableStateProvider with a DelimitedRangeIterator; any other value hands an
 * IndexedDescriptor to an ArrayIterator. Each call builds a new iterator, and a source that does
 * not match kind makes the cast throw.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorProvider implements Iterable, KotlinSetMarker {
    public final int kind;
    public final Object source;

    public IteratorProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Object[] items = (Object[]) ((TaskDispatcher3) source).target;
                items.getClass();
                ArrayIterator it = new ArrayIterator(items);
                return new IteratorAdapter(it);
            }
            case 1: {
                RestorableStateProvider it2 = (RestorableStateProvider) source;
                return new DelimitedRangeIterator(it2);
            }
            default: {
                IndexedDescriptor descriptor = (IndexedDescriptor) source;
                return new ArrayIterator(descriptor);
            }
        }
    }
}
