package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.AbstractCollection;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Coroutine body with two uses: e-mailing logs from the menu dialog (variant 0) and committing an edited bitmap to the editor history (variant 1) */
public final class ViewerActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 sends logs by e-mail from the menu dialog; 1 commits an edited bitmap to the editor
     * history.
     */
    public final int variant;
    public final Object subject;
    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final Object completion;

    /**
     * For variant 0, extra holds the Context and target holds the message text.
     */
    public ViewerActionCoroutine(String attachmentPath, Context context, String message, boolean flag, SubscriptionMenuDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.subject = attachmentPath;
        this.extra = context;
        this.target = message;
        this.flag = flag;
        this.completion = dialog;
    }

    /**
     * For variant 1, target holds the presenter and extra holds the action, the reverse of variant
     * 0.
     */
    public ViewerActionCoroutine(Bitmap bitmap, EditorPresenter presenter, EditAction action, boolean clearRedo, Function0 onDone, Continuation continuation) {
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
        // Rebuilds with the same fields, keeping each variant's own mapping of target and extra.
        switch (this.variant) {
            case 0:
                return new ViewerActionCoroutine((String) this.subject, (Context) this.extra, (String) this.target, this.flag, (SubscriptionMenuDialog) this.completion, continuation);
            default:
                return new ViewerActionCoroutine((Bitmap) this.subject, (EditorPresenter) this.target, (EditAction) this.extra, this.flag, (Function0) this.completion, continuation);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ViewerActionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                String message = (String) this.target;
                ResultChecks.throwOnFailure(result);
                String attachmentPath = (String) this.subject;
                Context context = (Context) this.extra;
                // Without an attachment path an empty list is sent. The dialog is dismissed either
                // way.
                if (attachmentPath != null) {
                    String title = context.getString(StringResources3.dialog_menu_send_logs);
                    EmailSender.send(context, title, TextConcat.concat3(message, "\n\n======================\n", LogStore.logs), CollectionUtils.listOf(attachmentPath), this.flag);
                } else {
                    String title = context.getString(StringResources3.dialog_menu_send_logs);
                    EmailSender.send(context, title, TextConcat.concat3(message, "\n\n======================", LogStore.logs), EmptyCollections.EMPTY_LIST, this.flag);
                }
                ((SubscriptionMenuDialog) this.completion).dismiss();
                return Unit.INSTANCE;
            }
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
