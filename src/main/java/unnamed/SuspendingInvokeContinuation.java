/*
 * Continuation for MediaUtils3.loadMedia: on resume it saves the result and calls loadMedia again
 * with itself and two null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String prefix;
   public String suffix;
   public MediaSource holder;
   public Object result;
   public int labelState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, per the Kotlin continuation convention.
      labelState |= -2147483648;
      return MediaUtils3.loadMedia(null, null, this);
   }

   public SuspendingInvokeContinuation(Continuation continuation) {
      super(continuation);
   }
}
