package unnamed;

/**
 * The logger's settings: the lowest level that is logged and the default tag. App fills a
 * LogConfig and hands what build() returns to Logger3.init, which reads level and tag.
 */
public final class LogConfig {
    public int level = Integer.MIN_VALUE;
    public String tag = "X-LOG";
    /** The level of a built config, read by the callers that filter before they log. */
    public int minLevel = Integer.MIN_VALUE;

    public final LogConfig build() {
        LogConfig config = new LogConfig();
        config.level = level;
        config.tag = tag;
        config.minLevel = level;
        return config;
    }
}
