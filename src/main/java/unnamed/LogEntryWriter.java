/*
 * Binds a level and two flags to a log target, so callers pass only a message and up to three
 * arguments. Each method forwards to the target's C0 and fills the unused argument slots with
 * null.
 */
package unnamed;

public final class LogEntryWriter {
    public final Object target;
    public final int level;
    public final boolean enabled;
    public final boolean verbose;

    public LogEntryWriter(int level, Object target, boolean enabled, boolean verbose) {
        this.target = target;
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
    }

    /**
     * target is cast to LogSink on every call, so a target of another type throws
     * ClassCastException at the first log call, not at construction.
     */
    public void logMessage(String message) {
        ((LogSink) this.target).C0(this.level, this.enabled, this.verbose, message, null, null, null);
    }

    public void logWithArg(Object arg, String message) {
        ((LogSink) this.target).C0(this.level, this.enabled, this.verbose, message, arg, null, null);
    }

    public void logWithTwoArgs(String message, Object arg, Object arg2) {
        ((LogSink) this.target).C0(this.level, this.enabled, this.verbose, message, arg, arg2, null);
    }

    public void logWithThreeArgs(String message, Object arg, Object arg2, Object arg3) {
        ((LogSink) this.target).C0(this.level, this.enabled, this.verbose, message, arg, arg2, arg3);
    }
}
