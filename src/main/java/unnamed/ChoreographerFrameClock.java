/*
 * Coroutine context element that suspends a caller until the next Choreographer frame and then
 * runs the given callback. withFrame wraps the continuation in a cancellable one and posts a
 * FrameCallbackTask, either through the shared FrameDispatcher or straight to its own
 * Choreographer, and registers a canceller matching the path taken. The remaining overrides
 * delegate to Kotlin's CoroutineContext default implementations for fold, get, plus and minusKey.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoreographerFrameClock implements FrameClock {
   public final Choreographer choreographer;
   public final FrameDispatcher dispatcher;

   public ChoreographerFrameClock(Choreographer choreographer, FrameDispatcher dispatcher) {
      this.choreographer = choreographer;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object C0(Object initial, Function2 operation) {
      // Fold step that applies the operation to the accumulated value and this element.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element V(kotlin.coroutines.CoroutineContext.Key key) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext X(CoroutineContext context) {
      return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
   }

   @Override
   public final Object withFrame(Function1 onFrame, Continuation continuation) {
      FrameDispatcher dispatcher = this.dispatcher;
      // Resume mode 1 is the cancellable mode of kotlinx coroutines.
      CancellableContinuationImpl cancellable = new CancellableContinuationImpl(ContinuationIntercepted.intercept(continuation), 1);
      cancellable.prepare();
      FrameCallbackTask callback = new FrameCallbackTask(cancellable, this, onFrame);
      // Share the dispatcher's frame callback when both use the same Choreographer.
      if (Objects2.areEqual(dispatcher.choreographer, this.choreographer)) {
         // Under the dispatcher lock the callback is queued, and the dispatcher's frame callback
         // is posted only if frameScheduled is not already set.
         synchronized(dispatcher.lock) {
            dispatcher.pendingCallbacks.add(callback);
            if (!dispatcher.frameScheduled) {
               dispatcher.frameScheduled = true;
               dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
            }
         }

         cancellable.onCancellation(new FrameCallbackCanceller(0, dispatcher, callback));
      } else {
         this.choreographer.postFrameCallback(callback);
         cancellable.onCancellation(new FrameCallbackCanceller(1, this, callback));
      }

      // Returns the suspension marker if the frame has not run yet, or the value already
      // delivered.
      return cancellable.getResult();
   }

   @Override
   public final CoroutineContext o0(kotlin.coroutines.CoroutineContext.Key key) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}
