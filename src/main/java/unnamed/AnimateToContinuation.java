package unnamed;

public final class AnimateToContinuation extends ContinuationImpl2 {
    public PaneTarget target;
    public Object result;
    public int label;
    public final ScaffoldStateHolder owner;

    public AnimateToContinuation(ScaffoldStateHolder owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Setting the sign bit of label marks this as a resumption. The null arguments are ignored and
     * the saved state is used instead.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, this);
    }
}
