package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The locked-tool popup (DeferredAction kind 0 -> SuspendTaskContinuation kind 21): the editor
 * shows that the picked tool is locked. It buys nothing and passes no paywall. show returns at
 * once (never COROUTINE_SUSPENDED), so kind 21 logs the dialog as shown and resumes the waiting task.
 */
public final class PopupController {
    public final ElreLioPresenter presenter;

    public PopupController(ElreLioPresenter presenter) {
        this.presenter = presenter;
    }

    // The continuation is taken as an Object so that Kotlin's kind 21 calls show as a plain method.
    public Object show(Object continuation) {
        presenter.getViewState().showLockedState();
        return Unit.INSTANCE;
    }
}
