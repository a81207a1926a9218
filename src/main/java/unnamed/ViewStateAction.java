/*
 * A Function0 bound to a share presenter. Invoking it casts the presenter's view state to
 * PhotoEditorView, calls showError and returns Unit. Kind 0 and every other kind do the same
 * thing.
 */
package unnamed;

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateAction implements Function0 {
    public final int kind;
    public final ElreLioSharePresenter presenter;

    public ViewStateAction(ElreLioSharePresenter elreLioSharePresenter, int kind) {
        this.kind = kind;
        this.presenter = elreLioSharePresenter;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        ElreLioSharePresenter elreLioSharePresenter = this.presenter;
        switch (i2) {
            case 0:
                ((PhotoEditorView) elreLioSharePresenter.getViewState()).showError();
                return Unit.INSTANCE;
            default:
                ((PhotoEditorView) elreLioSharePresenter.getViewState()).showError();
                return Unit.INSTANCE;
        }
    }
}
