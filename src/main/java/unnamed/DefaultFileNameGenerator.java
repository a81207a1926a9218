package unnamed;

/** One fixed file name, kept for the whole run. */
public final class DefaultFileNameGenerator implements TimeFormatter {
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String formatTime(long time) {
        return "log";
    }
}
