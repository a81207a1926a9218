package unnamed;

/** One queued log line for FileLogger's writer thread. */
public final class LogEvent {
    public long timestamp;
    public int level;
    public String tag;
    public String message;
}
