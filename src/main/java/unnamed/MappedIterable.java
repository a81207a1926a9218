/*
 * Iterable with two modes fixed by the constructor used. Kind 0 wraps the source Iterable's
 * iterator in a FilteringIterator with the ItemPredicate. Kind 1 tokenizes the stored string with
 * the Tokenizer held in the pool's inUseQueue. Every iterator() call builds a fresh iterator from
 * source, and toString prints the elements in brackets.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Iterable {

    public final int kind;
    public final Object source;
    public final Object mapper;

    public MappedIterable(Iterable source, ItemPredicate predicate) {
        this.kind = 0;
        this.source = source;
        this.mapper = predicate;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.mapper;
        switch (i) {
            case 0:
                Iterator it = ((Iterable) this.source).iterator();
                ItemPredicate predicate = (ItemPredicate) obj;
                it.getClass();
                return new FilteringIterator(it, predicate);
            default:
                TexturePool pool = (TexturePool) obj;
                String str = (String) this.source;
                // inUseQueue must hold a Tokenizer or this cast throws ClassCastException.
                return ((Tokenizer) pool.inUseQueue).tokenize(pool, str);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                Iterator it = iterator();
                StringBuilder sb = new StringBuilder("[");
                // first suppresses the separator before the first element, giving e.g. [a, b], and
                // [] when nothing is produced.
                for (boolean first = true; it.hasNext(); first = false) {
                    if (!first) {
                        sb.append(", ");
                    }
                    sb.append(it.next());
                }
                sb.append(']');
                return sb.toString();
            default:
                // Kind 1 joins through TransitionNames with the same comma separator.
                TransitionNames joiner = new TransitionNames(", ", 4);
                StringBuilder sb2 = new StringBuilder();
                sb2.append('[');
                joiner.appendTo(sb2, iterator());
                sb2.append(']');
                return sb2.toString();
        }
    }
    /**
     * Kind 1 stores the string as source and the pool as mapper.
     */
    public MappedIterable(TexturePool pool, String str) {
        this.kind = 1;
        this.source = str;
        this.mapper = pool;
    }
}
