/*
 * Coroutine body that runs after a GIF is saved for one transition type. It shows a success or
 * failure message on the presenter's view, refreshes ObserverRegistry, and sends a GifSavedEvent
 * to the presenter's analytics tracker. Success is judged only by whether savedGifs returns
 * non-null for the transition type. The body never suspends, and invokeSuspend always returns
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import analytics.core.ObserverRegistry;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveGifResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatedPreviewView.TransitionType $transitionType;
    public final ElreLioSharePresenter this$0;

    public SaveGifResultAction(ElreLioSharePresenter elreLioSharePresenter, AnimatedPreviewView.TransitionType transitionType, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = elreLioSharePresenter;
        this.$transitionType = transitionType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured presenter and transition type into a fresh instance for each start,
        // so one instance's state is never shared between runs.
        return new SaveGifResultAction(this.this$0, this.$transitionType, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Starts the body with Unit as the initial result.
        return ((SaveGifResultAction) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failure result, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        ElreLioSharePresenter elreLioSharePresenter = this.this$0;
        StringResources stringResources = elreLioSharePresenter.strings;
        // Any null from get, whether the key is absent or mapped to null, counts as a failed save.
        if (elreLioSharePresenter.savedGifs.get(this.$transitionType) != null) {
            ((PhotoEditorView) this.this$0.getViewState()).showState(new DelayedString(stringResources.getString(StringResources2.label_save_gif_ok)));
        } else {
            ((PhotoEditorView) this.this$0.getViewState()).showState(new DelayedString(stringResources.getString(StringResources2.label_save_gif_failed)));
        }
        ObserverRegistry.refreshAll();
        AnalyticsTracker2 tracker = this.this$0.analytics;
        String name = this.$transitionType.name();
        Locale locale = Locale.US;
        // Passes the enum's declared name with Locale.US fixed, rather than the default locale.
        String transitionName = Appender.toLowerCase(locale, name, locale);
        String shareSource = this.this$0.shareSource;
        String shareTarget = this.this$0.shareTarget;
        String shareContext = this.this$0.shareContext;
        EnvironmentState environmentState = AppEnvironment.STATE;
        // Event arguments, in order: transition name, share source, the AppEnvironment.describe()
        // text, share target and share context.
        tracker.track(new GifSavedEvent(transitionName, shareSource, AppEnvironment.describe(), shareTarget, shareContext));
        return Unit.INSTANCE;
    }
}
