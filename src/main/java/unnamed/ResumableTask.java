/*
 * Resumes a suspended continuation when the task is scheduled, using the state that takeState
 * provides. run unwraps the DispatchedContinuation from getDelegate and installs its thread
 * context. It checks the job for cancellation in resume modes 1 and 2, then resumes with a
 * cancellation failure, an exceptional result or a success value. Subclasses supply getDelegate
 * and takeState, and may override the hooks that split the state into an exception or a value. Any
 * throwable that escapes run is reported through CoroutineExceptionReporter.
 */
package unnamed;

import kotlin.Result;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class ResumableTask extends SchedulerTask
{
    /**
     * Modes 1 and 2 make run check the job before a non-exceptional resume; any other value skips
     * that check.
     */
    public int resumeMode;

    public ResumableTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public abstract Continuation getDelegate();

    public void onCancellation(CancellationException exception) {
    }

    /**
     * Returns the exception held by a FailureState, or null for any other state, which run then
     * treats as success.
     */
    public Throwable getExceptionalResult(Object obj) {
        FailureState failure;
        if (obj instanceof FailureState) {
            failure = (FailureState) obj;
        } else {
            failure = null;
        }
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }

    /**
     * By default the state is passed through unchanged as the success value.
     */
    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    public final void handleFatalException(Throwable th) {
        String message = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        // Wraps the cause together with this task's description before reporting it in the
        // delegate's context.
        FatalException illegalStateException = new FatalException(message, th);
        CoroutineExceptionReporter.reportException(illegalStateException, getDelegate().getContext());
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (ResumeException) null;
            }

            Continuation dispatchedContinuation =  getDelegate();

            // The cast requires the delegate to be a DispatchedContinuation; any other type throws
            // ClassCastException, which the outer catch reports as fatal.
            DispatchedContinuation dispatched = (DispatchedContinuation) dispatchedContinuation;
            Continuation delegate = dispatched.continuation;
            Object countOrElement = dispatched.value;
            JobSupport jobSupport;
            CoroutineContext context = delegate.getContext();

            // The thread context is switched before resuming; updated is kept so the switch can be
            // undone afterwards.
            Object updated = ThreadContextUtils.updateThreadContext(context, countOrElement);

            // A registration exists only when a context value was installed; while it is live and
            // not disposed, the restores below are skipped.
            Registration tokenIfEnabled = updated != ThreadContextUtils.UNDEFINED ? ContextRegistrar.register(delegate, context, updated) : null;

            try {
                CoroutineContext context2 = delegate.getContext();
                Object takeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(takeState);

                // Only cancellable resume modes look up the job
                if (exceptionalResult == null && (resumeMode == 1 || resumeMode == 2)) {
                    jobSupport = (JobSupport) context2.get(JobKey.KEY);
                } else {
                    jobSupport = null;
                }

                // An inactive job overrides the taken state: onCancellation runs, and then the
                // continuation resumes with the job's cancellation exception.
                if (jobSupport != null && !jobSupport.isActive()) {
                    CancellationException cancellationException = jobSupport.getCancellationException();
                    onCancellation(cancellationException);
                    Result.Companion companion = Result.Companion;
                    delegate.resumeWith(ResultKt.createFailure(cancellationException));
                } else {
                    if (exceptionalResult != null) {
                        Result.Companion companion2 = Result.Companion;
                        // An exceptional state resumes the continuation with a failure that wraps
                        // the exception.
                        delegate.resumeWith(new Failure2(exceptionalResult));
                    } else {
                        Result.Companion companion3 = Result.Companion;
                        delegate.resumeWith(getSuccessfulResult(takeState));
                    }
                }
            } catch (Throwable th) {
                // The context is also restored on the failure path before the throwable is
                // rethrown to the outer handlers.
                if (tokenIfEnabled == null || tokenIfEnabled.isDisposed()) {
                    ThreadContextUtils.restoreThreadContext(context, updated);
                }
                throw th;
            }
            if (tokenIfEnabled == null || tokenIfEnabled.isDisposed()) {
                ThreadContextUtils.restoreThreadContext(context, updated);
            }
        } catch (ResumeException e) {
            // A ResumeException is reported with its cause in the delegate's context; it is not
            // treated as fatal.
            CoroutineContext context = getDelegate().getContext();
            CoroutineExceptionReporter.reportException(e.cause, context);
        } catch (Throwable th3) {
            // Any other throwable, including one rethrown from the inner block, is treated as
            // fatal.
            handleFatalException(th3);
        }
    }
}
