/*
 * One coroutine body with three behaviours picked by kind: kind 0 opens the video editor for path
 * with the source "gallery", kind 1 passes path to the AlbumView's showMessage, and kind 2 chooses
 * between them by file extension and launches the chosen kind in the presenter's scope. create
 * clones the current kind, presenter and path onto a new continuation, and invoke runs that clone,
 * so each run starts from a fresh instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moxy.PresenterScopeKt;

/**
 * kind 0 tracks the picked file, kind 1 shows it in the view,
 * kind 2 dispatches to one of them depending on whether the file is a video.
 */
public final class FeedPresenterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final FeedPresenter presenter;
    public final String path;

    public FeedPresenterAction(
            FeedPresenter presenter, String path, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.presenter = presenter;
        this.path = path;
    }

    /**
     * Kind 2 has its own constructor; the argument order, path before presenter, is what tells it
     * apart from the general one.
     */
    public FeedPresenterAction(String path, FeedPresenter presenter, Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.path = path;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the stored kind, presenter and path carry over.
        switch (this.kind) {
            case 0:
                return new FeedPresenterAction(this.presenter, this.path, completion, 0);
            case 1:
                return new FeedPresenterAction(this.presenter, this.path, completion, 1);
            default:
                return new FeedPresenterAction(this.path, this.presenter, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return ((FeedPresenterAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any side effect
                // runs.
                ResultKt.throwOnFailure(result);
                presenter.router.openVideoEditor("gallery",
                        this.path, null, null, null, null);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                ((AlbumView) presenter.getViewState()).showMessage(path);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // A null path launches nothing and still completes with Unit.
                if (path != null) {
                    // Lowercasing with Locale.US makes the check independent of the device locale
                    // and of case: "clip.MP4" becomes "clip.mp4" and launches kind 0, while
                    // "photo.jpg" launches kind 1.
                    String lowerPath = path.toLowerCase(Locale.US);
                    if (kotlin.text.StringsKt.endsWith(lowerPath, ".mp4", false)) {
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null,
                                new FeedPresenterAction(presenter, path, null, 0), 3);
                    } else {
                        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null,
                                new FeedPresenterAction(presenter, path, null, 1), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
