package unnamed;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The beautification screen's confirm action (PresenterCoroutine 0, kind 0): once the user
 * confirms, the mask's result at resultPath is shown through the presenter's applyMask.
 */
public final class SaveCallbackAction implements Function0 {
    public final String resultPath;
    public final BeautificationPresenter presenter;
    public final BaseMask mask;
    public final int kind;

    public SaveCallbackAction(String resultPath, BeautificationPresenter presenter, BaseMask mask, int kind) {
        this.resultPath = resultPath;
        this.presenter = presenter;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        presenter.applyMask(mask, resultPath, false);
        return Unit.INSTANCE;
    }
}
