package unnamed;

/** How FileLogger rolls a full log file over to its one .bak file. */
public final class BackupStrategy {
    public static final BackupStrategy DEFAULT = new BackupStrategy();
    public BackupRule rule = new BackupRule();
}
