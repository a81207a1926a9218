/*
 * A suspend lambda whose kind picks a UI update to run against an owner presenter. Kind 1 finds
 * the selected mask in a beautification presenter and passes its index, the mask list and flag to
 * the view's showList, while kinds 2 and 5 show or hide a video editor slider according to flag.
 * invoke always goes through create, which copies owner and flag into a fresh instance bound to
 * the completion, and then runs invokeSuspend. Every other kind throws IllegalStateException from
 * create or invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class carries nine coroutine bodies, selected by kind. The type owner is cast to is fixed by
 * kind, and flag is the boolean input. Kinds 0, 3, 4 and 6 (built by no file) are in
 * unbuiltkinds/SwitchingContinuationUnbuiltKinds, the library kinds 7 and 8 in
 * librarykinds/SwitchingContinuationLibraryKinds.
 */
public final class SwitchingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which coroutine body this instance runs.
    public final int kind;

    public final Object owner;

    public boolean flag;

    /**
     * The parameter is typed CoroutineScope, yet create passes presenters into it, which compiles
     * only because each of those presenter types is a CoroutineScope; owner is cast back to the
     * presenter type chosen by kind.
     */
    public SwitchingContinuation(CoroutineScope scope, boolean enabled, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = scope;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                // Kind 7 expects a Boolean receiver rather than a scope; create then throws for
                // this kind regardless of the value.
                return ((SwitchingContinuation) create(Boolean.valueOf(((Boolean) receiver).booleanValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SwitchingContinuation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation created;
        switch (this.kind) {
            case 1:
                created = new SwitchingContinuation((BeautificationPresenter) this.owner, this.flag, continuation, 1);
                break;
            case 2:
                created = new SwitchingContinuation((EyesRecolorPresenter) this.owner, this.flag, continuation, 2);
                break;
            case 5:
                created = new SwitchingContinuation((LipsIntensityController) this.owner, this.flag, continuation, 5);
                break;
            case 0:
            case 3:
            case 4:
            case 6:
                throw new IllegalStateException("unbuilt kind " + this.kind);
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BeautificationPresenter beautificationPresenter = (BeautificationPresenter) this.owner;
                ArrayList masks = beautificationPresenter.masks;
                int size = masks.size();
                int i = 0;
                Object found;
                // Linear search for the first mask whose name equals getSelectedMaskId(), using
                // areEqual so null names compare without throwing; found is null when no mask
                // matches or the list is empty.
                do {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = masks.get(i);
                    i++;
                } while (!Intrinsics.areEqual(((BaseMask) found).getName(), beautificationPresenter.getSelectedMaskId()));
                BaseMask selected = (BaseMask) found;
                ((BeautificationView) beautificationPresenter.getViewState()).showList(ListUtils.indexOf(masks, selected), masks, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ScopeOwner2 presenter = (EyesRecolorPresenter) this.owner;
                boolean visible = this.flag;
                // presenter.view is cast to VideoEditorView, so any other view type fails here
                // with ClassCastException.
                VideoEditorView view = (VideoEditorView) presenter.view;
                if (visible) {
                    view.showSlider();
                } else {
                    view.hideSlider();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Same body as kind 2, reached with a LipsIntensityController owner.
                ScopeOwner2 presenter = (LipsIntensityController) this.owner;
                boolean visible = this.flag;
                VideoEditorView view = (VideoEditorView) presenter.view;
                if (visible) {
                    view.showSlider();
                } else {
                    view.hideSlider();
                }
                return Unit.INSTANCE;
            }
            case 0:
            case 3:
            case 4:
            case 6:
                // Throws for these kinds, the same as create does for them.
                throw new IllegalStateException("unbuilt kind " + this.kind);
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
