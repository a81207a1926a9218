package unnamed.unbuiltkinds;

import android.graphics.Bitmap;

import java.util.AbstractCollection;
import java.util.Stack;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import unnamed.*;

/**
 * Variant 1 of unnamed.ViewerActionCoroutine, moved here verbatim (its constructor, its create
 * branch and its body): an edited bitmap committed to the editor history. No file builds it, and
 * its body needs EditorPresenter members (bitmapHistory, redoActions, actionHistory, currentBitmap,
 * pendingState, toolState, historyListener, busy) and HistoryListener, which stand nowhere. Left out
 * of the build.
 */
final class ViewerActionCoroutineUnbuiltKinds extends SuspendLambda {
    public final int variant;
    public final Object subject;
    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final Object completion;

    /**
     * For variant 1, target holds the presenter and extra holds the action, the reverse of variant
     * 0.
     */
    ViewerActionCoroutineUnbuiltKinds(Bitmap bitmap, EditorPresenter presenter, EditAction action, boolean clearRedo, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.subject = bitmap;
        this.target = presenter;
        this.extra = action;
        this.flag = clearRedo;
        this.completion = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            default:
                return new ViewerActionCoroutineUnbuiltKinds((Bitmap) this.subject, (EditorPresenter) this.target, (EditAction) this.extra, this.flag, (Function0) this.completion, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            default: {
                EditorPresenter presenter = (EditorPresenter) this.target;
                ResultChecks.throwOnFailure(result);
                Bitmap bitmap = (Bitmap) this.subject;
                if (bitmap != null) {
                    Stack bitmapHistory = presenter.bitmapHistory;
                    EditorView view = (EditorView) presenter.view;
                    AbstractCollection redoActions = presenter.redoActions;
                    Stack actionHistory = presenter.actionHistory;
                    // The previous bitmap, or the source bitmap if none was set yet, is pushed
                    // first so that undo can restore it.
                    Bitmap current = presenter.currentBitmap;
                    // Remember the previous bitmap (or the source one) for undo
                    bitmapHistory.push(current == null ? presenter.sourceBitmap : current);
                    presenter.currentBitmap = bitmap;
                    actionHistory.push((EditAction) this.extra);
                    // clearRedo drops redo entries, because a new edit makes them unreachable.
                    if (this.flag) {
                        redoActions.clear();
                    }
                    presenter.pendingState = null;
                    ToolState tool = presenter.toolState;
                    if (tool != null) {
                        tool.value = 0.0F;
                    }
                    view.showBitmap(bitmap);
                    view.refresh();
                    HistoryListener listener = presenter.historyListener;
                    if (listener != null) {
                        listener.onHistoryChanged(actionHistory.size(), redoActions.size());
                    }
                }
                // Runs even when the bitmap is null, so busy is cleared and onDone always fires.
                presenter.busy = false;
                ((Function0) this.completion).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
