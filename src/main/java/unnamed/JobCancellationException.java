/*
 * Cancellation exception that records the job it came from and compares by message, job and cause.
 * A null job is replaced by NullSentinel.VALUE in equals, hashCode and toString, so a null job
 * matches another null job. fillInStackTrace stores an empty stack instead of capturing frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) other;
        Object otherJob = jobCancellationException.job;
        Object ownJob = job;
        return Objects2.areEqual(jobCancellationException.getMessage(), getMessage()) && Objects2.areEqual(otherJob == null ? NullSentinel.VALUE : otherJob, ownJob == null ? NullSentinel.VALUE : ownJob) && Objects2.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skips the stack walk, so creating one of these costs no frame capture, and its trace is
        // always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        int i;
        String message = getMessage();
        Object ownJob = job;
        // getMessage() is dereferenced here, so a null message makes hashCode throw a
        // NullPointerException. The result is (message·31 + job)·31 + cause, with 0 used for a
        // missing cause.
        int hashCode = ((message.hashCode() * 31) + (ownJob == null ? NullSentinel.VALUE : ownJob).hashCode()) * 31;
        Throwable cause = getCause();
        if (cause != null) {
            i = cause.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        Object ownJob = job;
        // Appends "; job=" and either the job or the sentinel to the standard exception text.
        return super.toString() + "; job=" + (ownJob == null ? NullSentinel.VALUE : ownJob);
    }
}
