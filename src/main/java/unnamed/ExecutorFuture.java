/*
 * A Future that also takes a listener Runnable paired with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
   void addListener(Executor executor, Runnable listener);
}
