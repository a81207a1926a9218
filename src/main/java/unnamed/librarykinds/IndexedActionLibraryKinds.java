package unnamed.librarykinds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kind 1 of unnamed.IndexedAction (its default branch), a lambda of compose-foundation (LazyLayoutPrefetchState's
 * nested prefetch: schedules count items, 2 when unknown, from offset, outside snapshot observation), moved here
 * verbatim with the constructor only it used. No project file constructs it. Left out of the build.
 */
public final class IndexedActionLibraryKinds implements Function1 {
    public final int id;
    public final int offset;
    public final Object target;

    public IndexedActionLibraryKinds(ItemHost host, int offset) {
        this.id = 1;
        this.offset = offset;
        this.target = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            default:
                Consumer2 c = (Consumer2) obj;
                NodeHandle handle = SnapshotSupport.current();
                final Function1 observer = handle != null ? handle.readObserver() : null;
                NodeHandle nonObservable = SnapshotSupport.nonObservable(handle);
                try {

                int i = c.count;
                // A count of -1 is treated as 2. For example, offset 5 then calls accept(5) and
                // accept(6).
                int count = i == -1 ? 2 : i;
                for (int i1 = 0; i1 < count; i1++) {
                    c.accept(this.offset + i1);
                }
                } finally {
                    SnapshotSupport.restore(handle, nonObservable, observer);
                }
                return Unit.INSTANCE;
        }
    }
}
