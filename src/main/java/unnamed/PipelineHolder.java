/*
 * Holds one shared SwitchingLazyFactory, built once at class load from a ValueProvider6, as the
 * default pipeline.
 */
package unnamed;

public abstract class PipelineHolder {
    public static final SwitchingLazyFactory defaultPipeline;

    static {
        ValueProvider6 valueProvider6 = new ValueProvider6(1);
        defaultPipeline = new SwitchingLazyFactory(0, valueProvider6);
    }
}
