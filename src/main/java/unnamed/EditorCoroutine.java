/*
 * One suspend-lambda class carrying eight different bodies for BeautyEditorPresenter, picked by
 * the variant number fixed at construction. create makes a fresh instance with the same owner and
 * variant bound to a new continuation, invoke runs that fresh instance with Unit, and
 * invokeSuspend switches on variant to pick the body. No body suspends: each rethrows a failed
 * incoming result, does its presenter or view work in one pass, and returns Unit. All state lives
 * on the owner presenter and its view, so each body reads those fields at the moment it runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invokeSuspend; 0 to 6 pick their own case and every other value
     * falls to the default case.
     */
    public final int variant;
    public final BeautyEditorPresenter owner;

    public EditorCoroutine(BeautyEditorPresenter owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant = this.variant;
        BeautyEditorPresenter owner = this.owner;
        // Each case copies the variant, except the default, which always yields variant 7, so an
        // out-of-range value becomes 7 on the copy.
        switch (variant) {
            case 0:
                return new EditorCoroutine(owner, continuation, 0);
            case 1:
                return new EditorCoroutine(owner, continuation, 1);
            case 2:
                return new EditorCoroutine(owner, continuation, 2);
            case 3:
                return new EditorCoroutine(owner, continuation, 3);
            case 4:
                return new EditorCoroutine(owner, continuation, 4);
            case 5:
                return new EditorCoroutine(owner, continuation, 5);
            case 6:
                return new EditorCoroutine(owner, continuation, 6);
            default:
                return new EditorCoroutine(owner, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope argument is only forwarded to create, which does not read it; obj must still
        // be a CoroutineScope or the cast throws.
        Continuation completion = (Continuation) continuation;
        // Every branch does the same thing: it builds a new instance per call, so the receiver's
        // own invokeSuspend is not run here and it can be invoked repeatedly.
        switch (variant) {
            case 0:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((EditorCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // As in every case, this rethrows when obj carries a failure, so nothing below
                // runs after an error.
                kotlin.ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter owner = this.owner;
                // Marks the presenter closed, mirrors the flag into closeFlag when one is set,
                // then releases any active mask renderer; a null holder or renderer is skipped.
                owner.closed = true;
                CloseFlagHolder closeFlagHolder = owner.closeFlag;
                if (closeFlagHolder != null) {
                    closeFlagHolder.closed = true;
                }
                BitmapProcessor6 maskRenderer = this.owner.activeMaskRenderer;
                if (maskRenderer != null) {
                    maskRenderer.release();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BeautyEditorPresenter owner = this.owner;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                CropScope cropScope = owner.cropScope;
                EditorLimitType editorLimitType = EditorLimitType.EDITOR_LIMIT;
                // The filter value is the pending mask's name, or null when there is no pending
                // mask; it becomes the single "filter" entry of the bundle given to openLimit.
                BaseMask fPendingMask = owner.pendingMask;
                String filter = fPendingMask != null ? fPendingMask.getName() : null;
                if (filter == null) {
                    BaseMask fPendingMask2 = owner.pendingMask;
                    filter = fPendingMask2 != null ? fPendingMask2.getName() : null;
                }
                cropScope.openLimit(editorLimitType, BundleFactory.of(new Pair<>("filter", filter)));
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter owner = this.owner;
                LamaToolView lamaToolView = owner.view;
                // owner.view is re-read before each use; a null view goes to
                // Objects2.throwUninitialized("view"), and the path ends in a throw either way.
                if (lamaToolView == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                LamaToolView.resetPanel(lamaToolView);
                // Only when a preview bitmap exists is it shown as the result at 1.0f, the preview
                // views hidden and the save button disabled; the panel reset before and the
                // overlay shown after happen in both cases.
                Bitmap bitmap = owner.previewBitmap;
                if (bitmap != null) {
                    LamaToolView lamaToolView2 = owner.view;
                    if (lamaToolView2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    lamaToolView2.onResultReady(1.0f, bitmap, false);
                    LamaToolView lamaToolView3 = owner.view;
                    if (lamaToolView3 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    lamaToolView3.hidePreviewViews();
                    LamaToolView lamaToolView4 = owner.view;
                    if (lamaToolView4 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    lamaToolView4.getBinding().saveButton.setEnabled(false);
                }
                LamaToolView lamaToolView5 = owner.view;
                if (lamaToolView5 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                lamaToolView5.setOverlayVisible(true);
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter owner = this.owner;
                // Calls openSubscription with EDITOR_LIMIT first, so a null view stops the body
                // only after that call has run.
                owner.cropScope.openSubscription(EditorLimitType.EDITOR_LIMIT);
                LamaToolView lamaToolView = owner.view;
                if (lamaToolView == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                lamaToolView.showApplyButton();
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                BeautyEditorPresenter owner = this.owner;
                // Makes the input bitmap the new original before handing ViewActionTask(owner, 11)
                // to runOnUi, so that task sees the updated field.
                owner.originalBitmap = owner.inputBitmap;
                owner.runOnUi(new ViewActionTask(owner, 11));
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LamaToolView comp3view = this.owner.view;
                if (comp3view == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // Variants 5, 6 and the default differ only in the code given to ViewAction2, 11,
                // 12 and 13 respectively; each calls animateProgress with false.
                LamaToolView.animateProgress(comp3view, false, new ViewAction2(11));
                return Unit.INSTANCE;
            }
            case 6: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LamaToolView comp3view = this.owner.view;
                if (comp3view == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                LamaToolView.animateProgress(comp3view, false, new ViewAction2(12));
                return Unit.INSTANCE;
            }
            // Handles variant 7 and any other value outside 0 to 6.
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                LamaToolView comp3view = this.owner.view;
                if (comp3view == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                LamaToolView.animateProgress(comp3view, false, new ViewAction2(13));
                return Unit.INSTANCE;
            }
        }
    }
}
