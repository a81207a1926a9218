package unnamed;

/**
 * The realtime mode found for this device; null until the realtime check has set it.
 */
public final class RealtimeConfig {
    public RealtimeMode2 mode;
}
