package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Engine stand-in: the common body of the editor tools EffectPipelineFactory builds whose view and the edit they
 * draw stand nowhere (DualContextCompositePresenter,
 * MaskedTexturePresenter and SegmentOverlayPresenter). Such a tool hands no
 * view, and the photo passes through unchanged.
 */
public abstract class PassThroughPresenter extends BasePresenter {
    protected PassThroughPresenter(MediaEditView mediaView, EditSession editSession) {
        super(mediaView, editSession);
    }

    @Override
    public void attachView(Function1 callback) {
        callback.invoke(null);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public Object createRenderState(Continuation continuation) {
        return UnitSpec.INSTANCE;
    }

    @Override
    public void onDismissRequested(Function0 callback) {
        callback.invoke();
    }

    @Override
    public ToolState createState() {
        EditSession editSession = (EditSession) session;
        return ToolBuilder.create(editSession.feature, editSession.feature, editSession.title, editSession.iconRes);
    }
}
