package unnamed.unbuiltkinds;

import android.util.LongSparseArray;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskRunnable4 (session 15 round b, "unbuilt kinds" rule): opcodes 2
 * and 3 of its run(), which no file builds (files build TaskRunnable4 with opcodes 10, 15, 20, 27,
 * 28 and 29) and whose bodies need SparseArrayUpdates, SparseArrayTarget, SessionItem and
 * SessionConsumer, which stand nowhere under any name. Left out of the build.
 */
final class TaskRunnable4UnbuiltKinds {
    public final Object firstArg;
    public final Object secondArg;
    public final int opcode;

    TaskRunnable4UnbuiltKinds(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public final void run() {
        switch (this.opcode) {
            case 2:
                SparseArrayUpdates.apply((SparseArrayTarget) this.firstArg, (LongSparseArray) this.secondArg);
                return;
            case 3:
                {
                    SessionItem session = (SessionItem) this.firstArg;
                    ((SessionConsumer) this.secondArg).accept(session);
                    return;
                }
            default:
                throw new IllegalStateException("TaskRunnable4UnbuiltKinds holds opcodes 2 and 3 only");
        }
    }
}
