/*
 * Holds an AtomicReference and a MutexLock. runExclusive wraps the runner and block in an
 * ExclusiveBlock and runs it through ScopeRunner.runInScope with the given continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ExclusiveRunner {
     public final AtomicReference current = new AtomicReference<>(null);
     public final MutexLock mutex = new MutexLock();
     
     public static Object runExclusive(ExclusiveRunner runner, Function1 block, TaskContinuation continuation) 
       {
          RunPriority priority = RunPriority.Default;
          return ScopeRunner.runInScope(new ExclusiveBlock(runner, block, null), continuation);
      }
}
