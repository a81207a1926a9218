/*
 * Feeds each emitted flow value to the target's registerSend. It returns the suspension marker
 * when that call suspends and Unit otherwise.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmitAdapter implements FlowCollector {
   public final SelectClauseInterface target;

   public EmitAdapter(ChannelCoroutine baseReplyCoroutine) {
      this.target = baseReplyCoroutine;
   }

   @Override
   public final Object emit(Object target, Continuation result) {
      // The parameter named target is the emitted value, and result is the continuation.
      Object outcome = this.target.registerSend(result, target);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
