/*
 * Runs one of two UI updates on a HairStudioPresenter as a Kotlin suspend lambda of two arguments,
 * with kind choosing the update. Coroutine machinery calls invoke(), which builds a fresh copy
 * through create() and runs that copy's invokeSuspend() with Unit. No branch suspends, so each
 * call finishes at once and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kinds 0 and 2 restore the editor after processing; 1 and 3 show the not-available error.
    public final int kind;
    public final HairStudioPresenter owner;

	
    public ViewUpdateCoroutine(HairStudioPresenter owner, Continuation continuation, int kind) {
            super(2, continuation);
            this.kind  = kind;
            this.owner = owner;
        }

    /**
     * Each copy keeps the same owner and kind, except that any kind outside 0 to 2 becomes 3,
     * which runs the same branch anyway.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ViewUpdateCoroutine(this.owner, continuation, 0);
            case 1:
                return new ViewUpdateCoroutine(this.owner, continuation, 1);
            case 2:
                return new ViewUpdateCoroutine(this.owner, continuation, 2);
            default:
                return new ViewUpdateCoroutine(this.owner, continuation, 3);
        }
    }

    

    /**
     * All branches do the same thing. The arguments are cast to CoroutineScope and Continuation,
     * so other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 1:
            case 3:
                return ((ViewUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
            case 2:
                return ((ViewUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViewUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * throwOnFailure rethrows when obj carries a failed result, so a failure passed in stops the
     * update before the view is touched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LamaEraserTool lama = (LamaEraserTool) this.owner.view;
                lama.hideProgress();
                ((MediaEditView) this.owner.mediaEditView).reset();
                this.owner.updatePreview();
                PlaceholderHost.showWithDefaults((LamaEraserTool) this.owner.view, null, 3);
                ((LamaEraserTool) this.owner.view).animateInControls();
                this.owner.bindBrightnessSlider();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MediaEditView mediaEditView = (MediaEditView) this.owner.mediaEditView;
                // The title text comes from the presenter's string source, looked up with the
                // not-available error resource, and the view then scrolls to the top.
                mediaEditView.showTitle(this.owner.stringSource.getString(StringResources2.error_not_available_title));
                mediaEditView.scrollToTop();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((LamaEraserTool) this.owner.view).hideProgress();
                this.owner.updatePreview();
                PlaceholderHost.showWithDefaults((LamaEraserTool) this.owner.view, null, 3);
                ((LamaEraserTool) this.owner.view).animateInControls();
                this.owner.bindBrightnessSlider();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 shows the same error as kind 1.
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MediaEditView mediaEditView2 = (MediaEditView) this.owner.mediaEditView;
                mediaEditView2.showTitle(this.owner.stringSource.getString(StringResources2.error_not_available_title));
                mediaEditView2.scrollToTop();
                return Unit.INSTANCE;
        }
    }
}
