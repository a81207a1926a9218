package unnamed;

import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The kind 3 of PresenterLoadLambda that BackgroundTask (startPresenterLoad, case 15) launches on the
 * main dispatcher: the feed's last media load (NewFeedPresenter.loadingState) goes to its view's
 * gallery widget.
 */
public final class FeedVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewFeedPresenter presenter;

    public FeedVideosTask(NewFeedPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedVideosTask(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedVideosTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The paths the user removed from recents (DialogClickListener) are left out.
        this.presenter.loadingState.removeIf(media -> this.presenter.events.contains(((Media) media).getPath()));
        ((FeedView) this.presenter.getViewState()).onVideosPicked(this.presenter.loadingState);
        return Unit.INSTANCE;
    }
}
