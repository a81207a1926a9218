package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end action of a tool view's fade (ViewAnimations.fadeIn/fadeOut hand it the faded view):
 * runs the callback it was given. kind tells the call sites apart (2 BaseViewController.show,
 * 6 FaceResizePresenter loading, 10 BootyBeautyPresenter loading, 11 BorderToolView.hide).
 */
public final class ViewActionFunction implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ViewActionFunction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object view) {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
