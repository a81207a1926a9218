/*
 * A `CancellationException` that takes a fixed, shared stack trace chosen by `kind` instead of
 * capturing the real one. This keeps creating it cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final int kind;

    public LightweightCancellationException(String str, int kind) {
        super(str);
        this.kind = kind;
        // The superclass constructor already ran this override while `kind` was still 0; calling
        // it again now applies the trace for the real kind.
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {

            case 0:
                setStackTrace(UnwindStackTrace.STACK_TRACE);
                return this;
            case 1:
                setStackTrace(DatabaseUtil.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(DefaultStackTrace.STACK_TRACE);
                return this;
        }
    }
}
