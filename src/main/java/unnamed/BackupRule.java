package unnamed;

/** When a log file is backed up: once it is larger than maxSize bytes. */
public final class BackupRule {
    public final long maxSize = 1048576L;
}
