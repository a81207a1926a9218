/*
 * Holds one shared SwitchingLazyFactory, built once when the class initializes.
 */
package unnamed;

public abstract class FactoryHolder {
    public static final SwitchingLazyFactory factory = new SwitchingLazyFactory(1, new LazyBuilder(2));
}
