package unnamed;

/**
 * What FileLogger is built from: the log folder and the strategies App sets. Fields still null
 * when App has set its own get App's defaults.
 */
public final class FileLoggerBuilder {
    public String directory;
    public TimeFormatter fileNamer;
    public BackupStrategy sizePolicy;
    public FileMatcher fileFilter;
    public TemplateParser formatters;
    public LogWriter writer;
}
