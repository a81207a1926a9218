package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The attachView job of FaceBeautyToolController in cool-down mode (type 0), written from its one
 * caller: kind 15, built as ScreenEventCoroutine(controller, action, null, 15).
 * It is the twin of SuspendBranchLambda 22, the texture mode's attachView job: the stored COOL_DOWN
 * intensity (a percentage, 60 becomes 0.6F) goes to intensityValue, the panel is built with the
 * cool-down LamaToolPanel constructor and handed to the action.
 */
public final class ScreenEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final FaceBeautyToolController controller;
    public final Function1 action;

    public ScreenEventCoroutine(FaceBeautyToolController controller, Function1 action, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenEventCoroutine(this.controller, this.action, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FaceBeautyToolController controller = this.controller;
        Object raw = ToolParams.find(controller.toolItem, FeatureType.COOL_DOWN, "intensity");
        controller.intensityValue = ((Integer) raw).intValue() / 100.0F;
        LamaToolPanel panel = new LamaToolPanel(controller, controller.context, controller.toolItem, (ToolHost) controller.host, controller.sourceBitmap);
        controller.view = panel;
        this.action.invoke(panel);
        return Unit.INSTANCE;
    }
}
