package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End action of a closing tool view: once the view is gone it runs the presenter's own finish
 * callback (kind 2: BeautyMaskPresenter.dismiss; kind 26: JawToolPresenter's close).
 */
public final class CloseCallback implements Function0<Unit> {
    public final int kind;
    public final Function0 onClosed;

    public CloseCallback(int kind, Function0 onClosed) {
        this.kind = kind;
        this.onClosed = onClosed;
    }

    @Override
    public Unit invoke() {
        onClosed.invoke();
        return Unit.INSTANCE;
    }
}
