package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main-thread step after BitmapStackFlusher has moved an edit between the stacks and replayed
 * them (mode 0 redo, 1 undo): the tool's undo and redo buttons show the new stack sizes, as after
 * an edit (MultiRoleWrapper) and a reset (BootyClickListener).
 */
public final class StackPopContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final BootyBeautyPresenter renderer;

    public StackPopContinuation(BootyBeautyPresenter renderer, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new StackPopContinuation(this.renderer, completion, this.mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StackPopContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BootyTool view = this.renderer.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.updateUndoRedo(this.renderer.undoStack.size(), this.renderer.redoStack.size());
        return Unit.INSTANCE;
    }
}
