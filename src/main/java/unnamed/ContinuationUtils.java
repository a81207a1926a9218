/*
 * Resumes a continuation with the outcome stored in a PendingContinuation. It does so either
 * directly or, when undispatched, on the current thread with the delegate's context installed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationUtils {
  public static final void resumeSafely(PendingContinuation task, Resumable continuation, boolean undispatched) {
    Object state = task.takeState();
    Throwable exception = task.exceptionFrom(state);
    Object result;
    // A non-null exception wins and becomes an OutcomeFailure; otherwise successFrom converts the
    // state into the success value.
    if (exception != null) {
      Outcome.Companion companion = Outcome.COMPANION;
      result = new OutcomeFailure(exception);
    } else {
      Outcome.Companion companion = Outcome.COMPANION;
      result = task.successFrom(state);
    }

    if (undispatched) {
      // Undispatched resumption requires a DispatchedResumable; any other type fails the cast.
      DispatchedResumable dispatched = (DispatchedResumable)continuation;
      Resumable delegate = dispatched.delegate;
      Object contextState = dispatched.contextState;
      CoroutineContext context = delegate.getContext();
      Object oldValue = ThreadContextUtils.updateContext(context, contextState);
      UndispatchedCoroutine coroutine;
      if (oldValue != ThreadContextUtils.NO_ELEMENTS) {
         coroutine = ContextRegistrar.prepareUndispatched(delegate, context, oldValue);
      } else {
         coroutine = null;
      }

      try {
         delegate.resumeWith(result);
      } catch (Throwable e) {
         // The context is restored unless an UndispatchedCoroutine exists and clearThreadContext
         // returns false; the same rule applies after a normal return, and here the exception is
         // rethrown.
         if (coroutine == null || coroutine.clearThreadContext()) {
            ThreadContextUtils.restoreContext(context, oldValue);
         }
         throw e;
      }

      if (coroutine != null && !coroutine.clearThreadContext()) {
         return;
      }

      ThreadContextUtils.restoreContext(context, oldValue);
      return;
   }

   continuation.resumeWith(result);
   }
}
