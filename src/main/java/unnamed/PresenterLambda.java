package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Written from its two callers: CaptureLambda 0 (kind 6: BeautyMaskPresenter's mask download callback, with the
// tile) and SuspendBranchLambda 2 (kind 0: the end of EffectsPresetsPresenter's progress hiding).
public final class PresenterLambda implements Function0<Unit>, Function1<Object, Unit> {
    public final int kind;
    public final Object presenter;
    public final Object item;

    public PresenterLambda(int kind, BeautyMaskPresenter presenter, MaskItem2 item) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    public PresenterLambda(EffectsPresetsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = null;
    }

    /** Kind 0: the progress is off; EffectsPresetsPresenter holds no step for this end, so nothing runs. */
    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("unbuilt kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /** Kind 6: the download's progress goes to the tile, as BeautyMaskPresenter's collector (EventHandler 0) does. */
    @Override
    public final Unit invoke(Object progress) {
        if (this.kind != 6) {
            throw new IllegalStateException("unbuilt kind " + this.kind);
        }
        BeautyMaskPresenter editor = (BeautyMaskPresenter) this.presenter;
        RecyclerView.Adapter adapter = ((FilterToolPresenter) editor.getToolView()).getBinding().masks.getAdapter();
        if (adapter instanceof MaskAdapter) {
            ((MaskAdapter) adapter).setProgressByKey(((MaskItem2) this.item).id, ((Number) progress).floatValue());
        }
        return Unit.INSTANCE;
    }
}
