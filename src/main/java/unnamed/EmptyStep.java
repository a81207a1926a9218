package unnamed;

/** Fills the slot of a pipeline step that is switched off: it hands its input on unchanged. */
public final class EmptyStep extends BaseOperation {
    @Override
    public final void run() {
        this.result = this.input;
    }

    @Override
    public final String getName() {
        return "EmptyStep";
    }
}
