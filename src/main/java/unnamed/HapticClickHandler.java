/*
 * Runs a feed fragment's click actions, chosen by actionId. Every branch first performs haptic
 * feedback on the target view. Action 0 calls the presenter's primary action with false, action 1
 * logs the gallery press and launches FeedGalleryTask, and any other id calls the secondary
 * action.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.PresenterScopeKt;

public final class HapticClickHandler implements Function0 {
    public final int actionId;
    public final View targetView;
    public final NewFeedFragment owner;

    public HapticClickHandler(View view, NewFeedFragment fragment, int i) {
        this.actionId = i;
        this.targetView = view;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                targetView.performHapticFeedback(1, 2);
                DelegatedProperty[] properties = NewFeedFragment.presenterDelegates;
                owner.getPresenter().onPrimaryActionClicked(false);
                return Unit.INSTANCE;
            }
            case 1: {
                targetView.performHapticFeedback(1, 2);
                DelegatedProperty[] properties = NewFeedFragment.presenterDelegates;
                NewFeedPresenter presenter = owner.getPresenter();
                Logger3.prepare();
                Logger3.instance.log(4, "Feed: System Gallery pressed");
                // The task runs in the presenter's own scope, with no dispatcher given here.
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new FeedGalleryTask(presenter, null, 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                targetView.performHapticFeedback(1, 2);
                DelegatedProperty[] properties = NewFeedFragment.presenterDelegates;
                owner.getPresenter().onSecondaryActionClicked();
                return Unit.INSTANCE;
            }
        }
    }
}
