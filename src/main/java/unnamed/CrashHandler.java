/*
 * Uncaught-exception handler with two behaviours selected by mode. The no-argument constructor
 * (mode 0) remembers the current default handler and installs itself as the new default. install()
 * creates that single instance with double-checked locking. Mode 0 runs two tasks, then either
 * delegates to the previous handler or, if there was none, pauses and ends the process. Mode 1
 * takes its previous handler as an argument and does not install itself. It walks the cause chain,
 * records and reports the exception only if some stack frame matches a filter, then delegates.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;
    public static CrashHandler fallbackInstance;

    public static final MultiUseHelper pool = new MultiUseHelper(12);

    public final int  mode;

    public final Thread.UncaughtExceptionHandler  previousHandler;

    public CrashHandler() {
        this.mode = 0;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.previousHandler = uncaughtExceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    public static void install() {
        // The outer check avoids locking once the instance exists. The inner check under the class
        // lock stops two racing threads from both constructing, and so both installing, a handler.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
    }

    // This method is triggered by an uncaught exception in a thread's run() method.
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable ex) {
        switch (this.mode) {
            case 0:
            ServiceBinder a = new ServiceBinder(27, ex);
            TaskRunner.run(a);
            TaskRunner.run(new HelperUtils(15));
            // With no earlier handler, nothing else would end the process. It is killed after a
            // 400 ms pause, and System.exit(10) runs only if killProcess returns.
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            } else {
                try {
                    Thread.sleep(400L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
            break;
            default:
            Throwable prev = null;

            Throwable it = ex;
            // Walk the cause chain and report once if any frame matches.
            outer:
            while (it != null && it != prev) {
                StackTraceElement[] stackTrace = it.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        prev = it;
                        it = it.getCause();
                        continue outer;
                    }
                    // The top-level exception is recorded, not the cause that matched. break outer
                    // ensures only one report even when several frames match.
                    if (StackFrameFilter.matches(stackTrace[i])) {
                        CrashLog.record(ex);
                        ErrorReports.build(ex, ReportCategory.CrashReport).submit();
                        break outer;
                    }
                    i++;
                }
            }
            // Delegation happens whether or not any frame matched.
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            }
        }
    }

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.mode = 1;
        this.previousHandler = previousHandler;
    }
}
