/*
 * Packs three small coroutine bodies into one Kotlin SuspendLambda of arity 1, selected by kind.
 * Kind 0 resets a SpringAnimator, kind 1 clears a ValueHolder2 value and yields a StateResult, and
 * any other kind awaits an AwaitableHolder's deferred. create builds a new instance with the same
 * kind and receiver bound to the given completion. invoke runs that fresh instance's invokeSuspend
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
   public final int kind;
   public final Object receiver;

   public SuspendActionLambda(Object receiver, kotlin.coroutines.Continuation continuation, int kind) {
      super(1, continuation);
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
      int kind = this.kind;
      Object receiver = this.receiver;
      switch(kind) {
         case 0:
            // The receiver is cast to the type its kind needs, so a mismatched receiver fails here
            // with ClassCastException.
            return new SuspendActionLambda((SpringAnimator)receiver, completion, 0);
         case 1:
            return new SuspendActionLambda((ValueHolder2)receiver, completion, 1);
         default:
            return new SuspendActionLambda((AwaitableHolder)receiver, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)input;
      switch(kind) {
         case 0:
            input = ((SuspendActionLambda)this.create(completion)).invokeSuspend(Unit.INSTANCE);
            return input;
         case 1:
            input = ((SuspendActionLambda)this.create(completion)).invokeSuspend(Unit.INSTANCE);
            return input;
         default:
            input = ((SuspendActionLambda)this.create(completion)).invokeSuspend(Unit.INSTANCE);
            return input;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int kind = this.kind;
         Object receiver = this.receiver;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(kind) {
            case 0:
               // throwOnFailure rethrows a failure passed in as result before the body runs.
               kotlin.ResultKt.throwOnFailure(result);
               ((SpringAnimator)receiver).reset();
               return Unit.INSTANCE;
            case 1:
               kotlin.ResultKt.throwOnFailure(result);
               ((ValueHolder2)receiver).value = null;
               result = new StateResult(null, new IndexedLambda(13), 1);
               return result;
            default:
               kotlin.ResultKt.throwOnFailure(result);
               ((AwaitableHolder)receiver).deferred.await();
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, propagates unchanged rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the erased T lets a checked throwable pass undeclared. The
      // RuntimeException return type lets callers write throw, and the method never returns
      // normally.
      throw (T) thrown;
   }
}
