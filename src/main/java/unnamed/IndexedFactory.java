/*
 * A no-argument function that, on each invoke, builds a new IndexedEntry from its stored index and
 * zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int index;
    public IndexedFactory(int index) { this.index = index; }

    @Override
    public final Object invoke() {
        return new IndexedEntry(this.index, 0);
    }

}
