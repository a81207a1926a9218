/*
 * Wraps a plain Executor in a SerialExecutor so it can be used as a ContextElement2.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorAdapter {
   public static final ContextElement2 fromExecutor(Executor executor) {
      return new SerialExecutor(executor);
   }
}
