/*
 * A coroutine whose fetchPage suspends until the coroutine's own result is available, by
 * delegating to awaitInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CoroutineExecutor extends BaseCoroutine implements DeferredResult {
   public CoroutineExecutor(CoroutineContext context, boolean active) {
      super(context, active);
   }

   @Override
   public final Object fetchPage(Continuation continuation) {
      Object result = this.awaitInternal(continuation);
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final EditorHub getDownloadState() {
      // Both callbacks are checked to take three arguments before they are bundled with this
      // coroutine into an EditorHub.
      AwaitRegistration register = AwaitRegistration.INSTANCE;
      TypeChecks.checkFunctionArity(3, register);
      AwaitResultProcessor process = AwaitResultProcessor.INSTANCE;
      TypeChecks.checkFunctionArity(3, process);
      return new EditorHub(this, register, process, null, 27);
   }
}
