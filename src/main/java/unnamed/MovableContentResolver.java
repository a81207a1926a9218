package unnamed;

public final class MovableContentResolver extends RenderStepBase {
    /**
     * Shared step instance built with 0 int args, 4 object args and flags 1.
     */
    public static final MovableContentResolver INSTANCE = new MovableContentResolver(0, 4, 1);

    @Override
    public final void process(RenderContext context, Buffer2 composition, Bundle2 slots, Config invalidations, Callback3 parentRef) {
        MovableContent movableContent = (MovableContent) context.getArg(2);
        MovableContent oldMovableContent = (MovableContent) context.getArg(3);
        SessionBase2 parentStateManager = (SessionBase2) context.getArg(1);
        MovableSlot movableSlot = (MovableSlot) context.getArg(0);
        // Arguments are read by slot index 0–3. Once resolveState returns, the step always logs
        // the error and calls fail.
        parentStateManager.resolveState(movableContent);
        Logger2.error("Could not resolve state for movable content");
        ErrorReporter3.fail();
    }

    public MovableContentResolver(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
