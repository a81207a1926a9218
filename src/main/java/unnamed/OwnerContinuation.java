package unnamed;

public final class OwnerContinuation extends ResumableContinuation2{
    public final EyebrowsContrastTool owner;
    public int label;

    public Object result;

    public OwnerContinuation(EyebrowsContrastTool eyebrowsContrastTool,ResumableContinuation2 resumableContinuation2){
        super(resumableContinuation2);
        this.owner=eyebrowsContrastTool;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption. The lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return owner.produceResult(this);
    }
}
