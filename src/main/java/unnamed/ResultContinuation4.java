/*
 * Continuation for owner.emitResult: invokeSuspend saves the resumed result, sets the top bit of
 * label, and calls emitResult again with this object to go on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResultContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final IndexedValueEmitter owner;

   public ResultContinuation4(IndexedValueEmitter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emitResult(null, this);
   }
}
