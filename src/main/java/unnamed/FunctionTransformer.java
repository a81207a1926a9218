/*
 * Transformer that hands the measurer to a callback for its side effects, then returns that same
 * measurer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionTransformer extends Transformer {
    public Function1 callback;

    @Override
    public SizeMeasurer transform(SizeMeasurer sizeMeasurer) {
        callback.invoke(sizeMeasurer);
        return sizeMeasurer;
    }
}
