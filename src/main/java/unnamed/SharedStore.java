/*
 * Holds one process-wide SwitchingLazyFactory, created when the class loads.
 */
package unnamed;

public abstract class SharedStore {
    public static final SwitchingLazyFactory store = new SwitchingLazyFactory(0, new MultiCaseFunction(21));
}
