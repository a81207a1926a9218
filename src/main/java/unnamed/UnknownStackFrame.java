package unnamed;

/**
 * Placeholder frame for when no caller can be found. The file name is null and the line number is
 * 0.
 */
public final class UnknownStackFrame extends LogSite {
    @Override
    public final int getLineNumber() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }

    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }
}
