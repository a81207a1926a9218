package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A pipeline of operations run in list order, each on the result of the one before (the first on
 * input); result is the last one's. Each step's time in ms is kept in timings under the step's name
 * (steps may add their own entries, as the face steps do for "resize" and "detect face"), and the
 * listener gets the timings once the run ends.
 */
public final class PipelineProfiler extends BitmapScope {
    public final List operations;
    public final Function1 timingsListener;

    public PipelineProfiler(List operations, Function1 timingsListener) {
        this.operations = operations;
        this.timingsListener = timingsListener;
    }

    @Override
    public final void run() {
        Object value = this.input;
        for (Object item : this.operations) {
            BaseOperation operation = (BaseOperation) item;
            operation.input = value;
            operation.scope = this;
            long start = System.currentTimeMillis();
            operation.run();
            this.timings.put(operation.getName(), Float.valueOf((float) (System.currentTimeMillis() - start)));
            value = operation.result;
        }
        this.result = value;
        this.timingsListener.invoke(this.timings);
    }

    /** Clears input, result and timings here, and input and result in every step. */
    public final void reset() {
        this.input = null;
        this.result = null;
        this.timings.clear();
        for (Object item : this.operations) {
            BaseOperation operation = (BaseOperation) item;
            operation.input = null;
            operation.result = null;
        }
    }

    @Override
    public final String getName() {
        return "Pipeline";
    }
}
