package unnamed;

public final class StateCapturingContinuation extends ResumableContinuation2 {
    public int stateFlags;
    public Object result;
    public SavedImageState cachedState;
    public final PaintToolController owner;

    public StateCapturingContinuation(PaintToolController owner, ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveImage(this);
    }
}
