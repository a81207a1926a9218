package unnamed.unbuiltkinds;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

import kotlin.Unit;

/**
 * Moved verbatim from unnamed.ElreLioLambda (see README: unbuilt kinds): a kind that
 * no file builds (ElreLioFragmentHandler builds 0, ElreLioPresenter 3), whose body needs a member
 * that stands nowhere under any name.
 * - 1 (cancel): ElreLioPresenter.onCancel().
 */
final class ElreLioLambdaUnbuiltKinds {
    private ElreLioLambdaUnbuiltKinds() {
    }

    static Object invoke(ElreLioPresenter elreLioPresenter, int caseIndex) {
        switch (caseIndex) {
            case 1: {
                ElreLioPresenter presenter = elreLioPresenter;
                presenter.onCancel();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + caseIndex);
        }
    }
}
