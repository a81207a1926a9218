package unnamed.unbuiltkinds;

import kotlin.Unit;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskDispatcher3 (see README: unbuilt kinds): kinds
 * that no file builds (project files build TaskDispatcher3 as kinds 1 and 17, and under older names as 19 and 24,
 * which are back in the hub) and whose bodies
 * need members and classes that stand nowhere under any name: kind 12 (BeautificationPresenter's
 * taskRunner and a PresenterAction(presenter, kind) constructor). Left out of the build. (Kind 28,
 * BorderToolView's binding, stays in the hub.)
 */
final class TaskDispatcher3UnbuiltKinds {
    public final int type;
    public final Object target;

    TaskDispatcher3UnbuiltKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke() {
            switch (this.type) {
                case 12: {
                    BeautificationPresenter presenter = ((BeautificationFragment) this.target).getPresenter();
                    presenter.taskRunner.run(false, new PresenterAction(presenter, 4));
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("unbuilt kind " + this.type);
            }
    }
}
