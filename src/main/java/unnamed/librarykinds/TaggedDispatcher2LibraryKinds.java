package unnamed.librarykinds;

import unnamed.*;

import java.util.concurrent.Executor;

/**
 * The Retrofit role of unnamed.TaggedDispatcher2: the callback that retrofit2's (package-private)
 * ExecutorCallbackCall hands to the delegate call, re-posting onResponse/onFailure on the callback
 * executor (DispatchTask kinds 9/10, moved to DispatchTaskLibraryKinds). No project file builds a
 * TaggedDispatcher2 with an executor call in secondary: moved here verbatim; left out of the build
 * as a library copy.
 */
public final class TaggedDispatcher2LibraryKinds implements DispatchListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedDispatcher2LibraryKinds(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void dispatchResult(TaskHandle handle, ResultWrapper result) {
        // The result is delivered on the executor held in secondary, not on the calling thread.
        Executor executor = ((ExecutorHolder) this.secondary).executor;
        ResultCallback callback = (ResultCallback) this.primary;
        executor.execute(new DispatchTask(this, callback, result, 9));
    }

    @Override
    public void dispatchError(TaskHandle handle, Throwable error) {
        // Errors are delivered on the same executor as results, so callbacks keep one threading
        // rule.
        Executor executor = ((ExecutorHolder) this.secondary).executor;
        ResultCallback callback = (ResultCallback) this.primary;
        executor.execute(new DispatchTask(this, callback, error));
    }
}
