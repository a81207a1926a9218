package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The teeth tool's step once the preview frame is in (ProgressController.withEditor hands the frame
 * to SwitchedFunction1 28, which launches this): the frame's size replaces the 1x1 previewSize that
 * evaluate reports, the tool's view is built, and the view goes to the editor's callback. This is
 * the same step its twins take for the other video tools (TransactionJob 22 for
 * FaceBeautyPresenter, FilterLoadCoroutine 12 for BodyShapeTool).
 */
public final class TeethProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Bitmap bitmap;
    public final ProgressController controller;
    public final ToolSelectedLambda callback;

    public TeethProcessCoroutine(Bitmap bitmap, ProgressController controller, ToolSelectedLambda callback,
            Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.bitmap = bitmap;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TeethProcessCoroutine(this.bitmap, this.controller, this.callback, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TeethProcessCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        controller.previewSize = new Size(bitmap.getWidth(), bitmap.getHeight());
        controller.editor = controller.createView();
        callback.invoke(controller.getToolView());
        return Unit.INSTANCE;
    }
}
