/*
 * Joins ConfigSource and ResultMapper5, exposing DefaultStreamConfig.INSTANCE as DEFAULT_CONFIG.
 */
package unnamed;

public interface StreamConfig extends ConfigSource, ResultMapper5 {

    public static final DefaultStreamConfig DEFAULT_CONFIG = DefaultStreamConfig.INSTANCE;
}
