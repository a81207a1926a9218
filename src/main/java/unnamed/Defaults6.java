/*
 * Holds one shared SwitchingLazyFactory, built once with mode 1 and ModeHolder.INSTANCE.
 */
package unnamed;

public abstract class Defaults6 {
    public static final SwitchingLazyFactory DEFAULT = new SwitchingLazyFactory(1, ModeHolder.INSTANCE);
}
