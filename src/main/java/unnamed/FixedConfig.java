/*
 * Holds one shared SwitchingLazyFactory, built once at class load from a ValueProvider6 made with
 * argument 3.
 */
package unnamed;

public abstract class FixedConfig {

    public static final SwitchingLazyFactory config;

    static {
        ValueProvider6 provider = new ValueProvider6(3);
        config = new SwitchingLazyFactory(1, provider);
    }
}
