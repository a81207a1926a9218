/*
 * Builds one shared SwitchingLazyFactory at class load, from 1 and new ConfigBuffer(8).
 */
package unnamed;

public abstract class Defaults11 {
    public static final SwitchingLazyFactory DEFAULT_CONFIG;
    static {
        ConfigBuffer cb = new ConfigBuffer(8);
        DEFAULT_CONFIG = new SwitchingLazyFactory(1, cb);
    }
}
