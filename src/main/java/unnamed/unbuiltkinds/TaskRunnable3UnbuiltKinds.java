package unnamed.unbuiltkinds;

import java.util.Map;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskRunnable3 (see README: unbuilt kinds): kind 5 of
 * run(). No file builds TaskRunnable3(..., 5) (the only builder in the tree is a library copy). Its body needs
 * CompositeFactory (with handle) and EntryKey, which stand nowhere under any name. Left out of the build.
 */
final class TaskRunnable3UnbuiltKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    TaskRunnable3UnbuiltKinds(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((CompositeFactory) this.first).handle((EntryKey) this.second, (Map.Entry) this.third);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
