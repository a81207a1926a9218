/*
 * Runs one of three Face Gallery actions, chosen by kind: 0 is the live camera, 1 is the system
 * camera, and any other value is the system gallery. Every branch gives haptic feedback on the
 * view and logs the press at level 4. It then launches a FaceSourceTask in the presenter's
 * coroutine scope, passing source code 2, 0 or 1 in that order. The fragment's presenter is
 * fetched when invoke runs, not when the action is built.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

public final class FaceGalleryClickAction implements Function0 {

    public final int kind;

    public final View view;

    public final FaceGalleryFragment fragment;

    public FaceGalleryClickAction(View view, FaceGalleryFragment faceGalleryFragment, int i) {
        this.kind = i;
        this.view = view;
        this.fragment = faceGalleryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                // getClass() acts as a null check here, so a null view throws before any feedback,
                // logging or launch.
                view.getClass();
                // Feedback constant 1 is the virtual-key effect, and flag 2 ignores the user's
                // global haptic setting.
                view.performHapticFeedback(1, 2);
                FeedWrapperProvider[] feedWrapperProviderArr = FaceGalleryFragment.presenterProperties;
                FeedPresenter presenter = this.fragment.getPresenter6();
                presenter.getClass();
                // setup runs before tree is read, in every branch.
                AppLogger.setup();
                AppLogger.tree.log(4, "Face Gallery: Live Camera pressed");
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new FaceSourceTask(presenter,
                        null, 2), 3);
                return Unit.INSTANCE;
            case 1:
                View view2 = this.view;
                view2.getClass();
                view2.performHapticFeedback(1, 2);
                FeedWrapperProvider[] feedWrapperProviderArr2 = FaceGalleryFragment.presenterProperties;
                FeedPresenter presenter2 = this.fragment.getPresenter6();
                presenter2.getClass();
                AppLogger.setup();
                AppLogger.tree.log(4, "Face Gallery: System Camera pressed");
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter2), null, null, new FaceSourceTask(presenter2,
                        null, 0), 3);
                return Unit.INSTANCE;
            // The default branch covers every kind other than 0 and 1, including negative values.
            default:
                View view3 = this.view;
                view3.getClass();
                view3.performHapticFeedback(1, 2);
                FeedWrapperProvider[] feedWrapperProviderArr3 = FaceGalleryFragment.presenterProperties;
                FeedPresenter presenter3 = this.fragment.getPresenter6();
                presenter3.getClass();
                AppLogger.setup();
                AppLogger.tree.log(4, "Face Gallery: System Gallery pressed");
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter3), null, null, new FaceSourceTask(presenter3,
                        null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
