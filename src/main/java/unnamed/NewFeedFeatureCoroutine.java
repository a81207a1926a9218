/*
 * One coroutine body serving two jobs for a feed feature, picked by caseIndex: case 0 loads the
 * feature's icon bitmap and hands it to a BackgroundTask launched in the presenter's scope, while
 * any other index reads the feature's title and shows it on the presenter's view. Both bodies
 * finish in a single step and return Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.ConfigFeedFeature;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.PresenterScopeKt;

public final class NewFeedFeatureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigFeedFeature feature;
    public final NewFeedPresenter presenter;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps this caseIndex, so the copy runs the same body; indices other
        // than 0 map to 1.
        switch (this.caseIndex) {
            case 0:
                return new NewFeedFeatureCoroutine(feature, presenter, continuation, 0);
            default:
                return new NewFeedFeatureCoroutine(feature, presenter, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the initial result.
        return ((NewFeedFeatureCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0: {
                // Rethrows if the resumed result is a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                String bitmapUrl = feature.getIcon();
                // The load runs within this coroutine, so the bitmap is ready before the follow-up
                // task is launched with it.
                Bitmap bitmap = BitmapLoader2.load(presenter.context, bitmapUrl, false);
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new BackgroundTask(bitmap, presenter, null, 13), 3);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                String title = feature.getTitle(presenter.context);
                // An empty title leaves the view untouched.
                if (title.length() > 0) {
                    ((MvpMainView) presenter.getViewState()).showTitle(title);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public NewFeedFeatureCoroutine(ConfigFeedFeature configFeedFeature, NewFeedPresenter newFeedPresenter, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.feature = configFeedFeature;
        this.presenter = newFeedPresenter;
    }

    public final int caseIndex;
}
