/*
 * Wraps one of several click handlers as a Kotlin no-argument function whose branch is fixed by
 * the action code given at construction. Each branch first performs haptic feedback on the view,
 * then acts on the FeedFragment. Depending on the code, it hands the click to the presenter,
 * tracks an event and queues a dialog, switches to OPEN_FEATURE and searches a category, or resets
 * to DEFAULT and emits a tap event. invoke returns Unit.INSTANCE in every case.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureClickAction implements Function0 {
    public final int action;
    public final View view;
    public final FeedFragment viewModel;

    public FeatureClickAction(final  View view, final FeedFragment feedFragment, int action) {
        this.action = action;
        this.view = view;
        viewModel = feedFragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 5 select fixed branches, and any other value, such as 6 or -1, takes the
        // default gallery branch.
        switch(action){
            case 0:
                view.performHapticFeedback(1, 2);
                viewModel.getPresenter3().handleClick();
                break;
            case 1:
                view.performHapticFeedback(1, 2);
                viewModel.analytics.track(UiEvent.INSTANCE);
                // The getClass result is discarded, so the call only throws NullPointerException
                // if mediaRouter is null, before the dialog is queued.
                viewModel.mediaRouter.getClass();
                NavigationQueue.send(new DialogType("AvatarFlow"));
                break;
            // Cases 2 and 3 run identical steps, and case 4 differs only in using "art" instead of
            // "beauty".
            case 2:
                view.performHapticFeedback(1, 2);
                // the mode constant itself carries the selected index
                (viewModel.featureMode = EditorMode2.OPEN_FEATURE).index = 0;
                viewModel.analytics.track(new BeautyEvent("try_beauty"));
                viewModel.onSearchChanged("", "beauty", false, false);
                break;
            case 3:
                view.performHapticFeedback(1, 2);
                (viewModel.featureMode = EditorMode2.OPEN_FEATURE).index = 0;
                viewModel.analytics.track(new BeautyEvent("try_beauty"));
                viewModel.onSearchChanged("", "beauty", false, false);
                break;
            case 4:
                view.performHapticFeedback(1, 2);
                (viewModel.featureMode = EditorMode2.OPEN_FEATURE).index = 0;
                viewModel.analytics.track(new BeautyEvent("try_art"));
                viewModel.onSearchChanged("", "art", false, false);
                break;
            // Case 5 and the default branch differ only in the fourth onSearchChanged argument and
            // in emitting VIDEO_TAP rather than GALLERY_TAP.
            case 5:
                view.performHapticFeedback(1, 2);
                (viewModel.featureMode = EditorMode2.DEFAULT).index = -1;
                viewModel.onSearchChanged("", "", true, true);
                viewModel.getPresenter3().tapEvents.emit(new AnalyticsEvent7(TapType.VIDEO_TAP, null));
                break;
            default:
                view.performHapticFeedback(1, 2);
                (viewModel.featureMode = EditorMode2.DEFAULT).index = -1;
                viewModel.onSearchChanged("", "", true, false);
                viewModel.getPresenter3().tapEvents.emit(new AnalyticsEvent7(TapType.GALLERY_TAP, null));
                break;

        }
        return Unit.INSTANCE;
    }
}
