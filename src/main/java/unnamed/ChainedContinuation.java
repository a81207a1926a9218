package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * The step SerialExecutor2 chains after its tail: kind 17 runs a Callable and gives its result,
 * kind 18 runs a Runnable and gives null. The previous task's outcome is not looked at.
 */
public final class ChainedContinuation implements Continuation {
    public final int kind;
    public final Object work;

    public ChainedContinuation(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (this.kind == 17) {
            return ((Callable) this.work).call();
        }
        ((Runnable) this.work).run();
        return null;
    }
}
