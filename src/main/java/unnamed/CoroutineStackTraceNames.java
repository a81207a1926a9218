/*
 * Runs its setup once, when the class loads. stackOffset is always 0.
 */
package unnamed;

// Resolves the class names used when recovering coroutine stack traces.
public abstract class CoroutineStackTraceNames
{
    public final static int stackOffset;

    static {
        stackOffset = 0;
        final Throwable t = new Exception();
        final String simpleName = StackTraceTarget.class.getSimpleName();
        final StackTraceElement element = t.getStackTrace()[0];
        // Builds a synthetic frame named "_COROUTINE." plus StackTraceTarget's simple name,
        // reusing this initializer's file and line. The element is not stored anywhere.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object o;
        try {
            final Outcome.Companion companion = Outcome.COMPANION;
            o = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        }
        catch (Throwable t2) {
            final Outcome.Companion companion2 = Outcome.COMPANION;
            o = new FailureResult(t2);
        }
        String s;
        // A failed lookup is wrapped in FailureResult, exceptionOf then yields its throwable, and
        // the fixed fallback name is used instead.
        if (Outcome.exceptionOf(o) != null) {
            s = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        else {
            s = (String)o;
        }
        Object o2;
        try {
            o2 = CoroutineStackTraceNames.class.getCanonicalName();
        }
        catch (Throwable t3) {
            final Outcome.Companion companion3 = Outcome.COMPANION;
            o2 = new FailureResult(t3);
        }
        String s2;
        // The same pattern for this class's own name, with its own fallback. Both resolved names
        // stay in local variables of the initializer.
        if (Outcome.exceptionOf(o2) != null) {
            s2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        else {
            s2 = (String)o2;
        }
    }
}
