package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A pipeline of operations run in list order, each on the result of the one before (the first on
 * input); result is the last one's. The step listener hears each step's name and how long it took
 * in ms.
 */
public final class PipelineProfiler extends BaseOperation {
    public final List operations;
    public final Function2 stepListener;

    public PipelineProfiler(List operations, Function2 stepListener) {
        this.operations = operations;
        this.stepListener = stepListener;
    }

    @Override
    public final void run() {
        Object value = this.input;
        for (Object item : this.operations) {
            BaseOperation operation = (BaseOperation) item;
            operation.input = value;
            long start = System.currentTimeMillis();
            operation.run();
            this.stepListener.invoke(operation.getName(), System.currentTimeMillis() - start);
            value = operation.result;
        }
        this.result = value;
    }

    /** Clears input and result here and in every step, so the next run starts from nothing. */
    public final void reset() {
        this.input = null;
        this.result = null;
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
