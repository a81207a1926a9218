package unnamed;

/* What ModeDispatcher implements as a config-source factory (newFactory). The name ConfigProvider is the measurement flag holder's. */
public interface ConfigSourceProvider {
    ConfigSource newFactory();
}
