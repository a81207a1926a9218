/*
 * Reports an uncaught coroutine exception: each registered handler gets it first, then the current
 * thread's uncaught-exception handler receives it with a ContextDiagnosticException attached as
 * suppressed. A handler that throws is itself sent to the thread handler, and the loop goes on to
 * the next handler. Also holds an integer mixing step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineExceptions {

    public static final void reportException(final Throwable exception, final CoroutineContext context)
    {
        final Collection handlers = ExceptionHandlers.registered;

        final Iterator iterator = handlers.iterator();
        while (iterator.hasNext()) {
            final ExceptionHandler handler = (ExceptionHandler) iterator.next();

            try {
                handler.handleException(exception, context);
            } catch (final Throwable handlerError) {
                Throwable reported;

                // A handler that rethrows the same exception is reported unchanged; any other
                // failure is wrapped, with the original attached.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ThrowableUtils.addSuppressed(reported, exception);
                }

                final Thread thread = Thread.currentThread();

                // Any failure of the thread handler, including a missing one, is swallowed here.
                try {
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
                } catch (final Throwable ignored) {
                }
            }
        }

        try {
            ThrowableUtils.addSuppressed(exception, new ContextDiagnosticException(context));
        } catch (final Throwable ignored) {
        }

        final Thread currentThread = Thread.currentThread();

        try {
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Multiplies by a constant, rotates left by 15 bits and multiplies by a second constant; the
     * long products cast to int keep the low 32 bits, the same as int overflow.
     */
    public static int mixK1(int value) {
        return (int)((long)Integer.rotateLeft((int)((long)value * -862048943L), 15) * 461845907L);
    }
}
