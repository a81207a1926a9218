package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda class shared by several callers, kind selecting the body. Kind 3 is the job App
 * starts on the PhotoEditService scope at startup. Nothing in the tree tells what that job does,
 * so its body is empty: it only runs on the service's scope.
 *
 * Kind 10 takes BeautyToolViewModel's body-skin masks (a Result, DispatchFunction2 11) to its
 * loadSkinMask. The other kinds: 4 and 27 (a Result for FaceRetouchPresenter, DispatchFunction2), 8, 9 and 11
 * (BodyShapeTool2/ShaderPipeline with a ToolSelectedLambda, SortedEventCoroutine); 12 (SizeScaledNode, LayoutState,
 * LambdaDispatcher2, PhotoTaskCoroutine) and 17 (a FlowCollector and its ChannelFlow, ChannelFlow.collect) are built
 * only by left-out library copies.
 * Kinds 8, 9 and 11 take the tool and SortedEventCoroutine 13/14/15's ToolSelectedLambda (second): the body tool's
 * FaceToolPanel (belly, hips, waist) is built and handed to it.
 */
public final class PhotoEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    private int label;

    public PhotoEditCoroutine(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    public PhotoEditCoroutine(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoEditCoroutine(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhotoEditCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 8:
            case 9: {
                BodyShapeTool2 tool = (BodyShapeTool2) this.first;
                tool.view = this.kind == 8
                        ? new FaceToolPanel(tool, tool.context, tool.toolItem, (MediaEditView) tool.host, tool.previewBitmap)
                        : new FaceToolPanel(tool, tool.context, tool.toolItem, (MediaEditView) tool.host, tool.previewBitmap, (byte) 0);
                ((ToolSelectedLambda) this.second).invoke(tool.view);
                return Unit.INSTANCE;
            }
            case 11: {
                ShaderPipeline tool = (ShaderPipeline) this.first;
                tool.view = new FaceToolPanel(tool, tool.getContext(), tool.getAdjustParams(), (MediaEditView) tool.host, tool.getPreviewBitmap());
                ((ToolSelectedLambda) this.second).invoke(tool.view);
                return Unit.INSTANCE;
            }
            case 10: {
                // The body-skin masks' result (DispatchFunction2 11) goes on to the tool's mask step;
                // label keeps a resumed run from starting it again.
                if (this.label == 0) {
                    this.label = 1;
                    return ((BeautyToolViewModel) this.second).loadSkinMask(this.first, this);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
