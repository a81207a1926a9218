/*
 * A suspend lambda that does one of two UI tasks for a FaceRetouchPresenter, chosen by caseIndex,
 * and reports the outcome through a ToolSelectedLambda. Index 0 hides the host's toolbar, shows
 * the not-available error title and gives the callback null. Any other index hides the toolbar and
 * builds an EditorToolPage from the presenter's context, tool descriptor, host and source bitmap.
 * It stores that page as the presenter's view and gives the callback the page. Neither body
 * suspends, so one invokeSuspend call finishes the work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceRetouchPresenter presenter;
    public final ToolSelectedLambda callback;
    public final int caseIndex;

    public ViewLoadCoroutine(FaceRetouchPresenter faceRetouchPresenter, ToolSelectedLambda callback, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.presenter = faceRetouchPresenter;
        this.callback = callback;
    }

    /**
     * The receiver obj is ignored and presenter and callback are shared; any caseIndex other than
     * 0 becomes 1, which keeps the same branch.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.caseIndex;
        ToolSelectedLambda callback = this.callback;
        FaceRetouchPresenter faceRetouchPresenter = this.presenter;
        switch (i) {
            case 0:
                return new ViewLoadCoroutine(faceRetouchPresenter, callback, continuation, 0);
            default:
                return new ViewLoadCoroutine(faceRetouchPresenter, callback, continuation, 1);
        }
    }

    /**
     * Both branches do the same thing: a fresh copy bound to continuation is started with Unit, so
     * this instance itself is not resumed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)obj2;
        switch (i) {
            case 0: {
                Object created = create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                return ((ViewLoadCoroutine)created).invokeSuspend(unit);
            }
            default: {
                Object created = create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                return ((ViewLoadCoroutine)created).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        ToolSelectedLambda callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception when obj is a Result failure; when called
                // from invoke, obj is Unit and passes.
                kotlin.ResultKt.throwOnFailure(obj);
                FaceRetouchPresenter faceRetouchPresenter = this.presenter;
                MediaEditView mediaEditView = (MediaEditView) faceRetouchPresenter.host;
                mediaEditView.hideToolbar();
                mediaEditView.showTitle(faceRetouchPresenter.strings.getString(StringResources2.error_not_available_title));
                callback.invoke(null);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                FaceRetouchPresenter faceRetouchPresenter2 = this.presenter;
                ((MediaEditView) faceRetouchPresenter2.host).hideToolbar();
                // Each run replaces any earlier presenter view with a new page before handing it
                // on.
                faceRetouchPresenter2.view = new EditorToolPage(faceRetouchPresenter2, faceRetouchPresenter2.context, faceRetouchPresenter2.toolDescriptor, (MediaEditView) faceRetouchPresenter2.host, faceRetouchPresenter2.sourceBitmap);
                EditorToolPage editorToolPage = (EditorToolPage) faceRetouchPresenter2.view;
                if (editorToolPage != null) {
                    callback.invoke(editorToolPage);
                    return unit;
                }
                // Reached only when view is null; this call throws, so the throw null after it
                // never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
