package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Written from its caller (ElreLioLambda kind 0, the save click once the view is finished); launched on the presenter. */
public final class FaceSelectBlock implements Function2<Object, Object, Object> {
    public final ElreLioPresenter presenter;
    public final Continuation completion;

    public FaceSelectBlock(ElreLioPresenter presenter, Continuation completion) {
        this.presenter = presenter;
        this.completion = completion;
    }

    /** No file shows the step that follows the finished editor (the presenter holds no save or face-select member): nothing is done. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
