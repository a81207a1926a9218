package unnamed.unbuiltkinds;

import java.util.Objects;

import kotlin.Unit;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskDispatcher3 (session 15 round b, "unbuilt kinds" rule): kinds
 * that no file builds (project files build TaskDispatcher3 as kinds 1 and 17, and under older names as 19 and 24,
 * which are back in the hub) and whose bodies
 * need members and classes that stand nowhere under any name: kind 12 (BeautificationPresenter's
 * taskRunner and a PresenterAction(presenter, kind) constructor), kind 28 (BorderToolView,
 * BorderToolBinding). Left out of the build.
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
                case 28: {
                    BorderToolBinding borderToolBinding = ((BorderToolView) this.target).binding;
                    Objects.requireNonNull(borderToolBinding);
                    return borderToolBinding;
                }
                default:
                    throw new IllegalStateException("unbuilt kind " + this.type);
            }
    }
}
