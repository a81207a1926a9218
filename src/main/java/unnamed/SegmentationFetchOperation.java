package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A pipeline step made of a function and a name: run() calls the function with the running
 * pipeline and the input, and its answer is the result.
 */
public final class SegmentationFetchOperation extends BaseOperation {
    public final String name;
    public final Function2 block;

    public SegmentationFetchOperation(String name, Function2 block) {
        this.name = name;
        this.block = block;
    }

    @Override
    public final void run() {
        this.result = this.block.invoke(this.scope, this.input);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
