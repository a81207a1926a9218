package unnamed;

/** Stack frame information for a particular log site. */
public abstract class LogSite implements CallSite {
  /** Returns the name of the file containing the log statement, or {@code null} if unknown. */
  public abstract String getFileName();

  /** Returns the full path of the file containing the log statement; {@code null} by default. */
  public String getFilePath() {
    return null;
  }

  /** Returns the name of the class containing the log statement. */
  public abstract String getClassName();

  /**
   * Returns the line number of the log statement.
   */
  public abstract int getLineNumber();

  public abstract String getMethodName();

  /**
   * Shared instance, created once when the class is initialised.
   */
  public static final UnknownStackFrame DEFAULT_CONTEXT = new UnknownStackFrame();

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LogSite{ ");

    // Always print the class/method/line tuple.
    sb.append("class=").append(getClassName());
    // Class, method and line are always printed, even when a getter returns null.
    sb.append(", method=").append(getMethodName());
    sb.append(", line=").append(getLineNumber());

    // Print the file name/path if they exist.
    if (getFileName() != null) {
      // getFileName is called twice, so implementations should return the same value on each call.
      sb.append(", file=").append(getFileName());
    }
    if (getFilePath() != null) {
      sb.append(", filePath=").append(getFilePath());
    }

    return sb.append(" }").toString();
  }
}
