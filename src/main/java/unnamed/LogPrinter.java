package unnamed;

/** Where the app logger hands each line: FileLogger writes it to the log files. */
public interface LogPrinter {
    void println(int level, String tag, String msg);
}
