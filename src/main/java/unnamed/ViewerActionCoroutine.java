/*
 * Coroutine body that e-mails logs and then dismisses the menu dialog. The constructor fixes
 * variant to 0; create and invokeSuspend handle only that case and throw IllegalStateException for
 * any other. invoke builds a fresh copy bound to the given continuation through create, then runs
 * its body with Unit.
 */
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

/* Coroutine body with two uses: e-mailing logs from the menu dialog (variant 0) and committing an edited bitmap to the editor history (variant 1). Variant 1, which no file builds, stands in unbuiltkinds/ViewerActionCoroutineUnbuiltKinds. */
public final class ViewerActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend; the only constructor always sets it to 0.
     */
    public final int variant;
    public final Object subject;
    public final Object target;
    public final Object extra;
    public final boolean flag;
    /**
     * Holds the SubscriptionMenuDialog rather than a continuation; the dialog is dismissed after
     * the e-mail is sent.
     */
    public final Object completion;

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
     * Copies every captured value into a new instance, so each run starts with fresh coroutine
     * state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ViewerActionCoroutine((String) this.subject, (Context) this.extra, (String) this.target, this.flag, (SubscriptionMenuDialog) this.completion, continuation);
            default:
                throw new IllegalStateException("unbuilt kind " + this.variant);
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
                // Rethrows if the resumed result carries a failure, before any e-mail is sent.
                ResultChecks.throwOnFailure(result);
                String attachmentPath = (String) this.subject;
                Context context = (Context) this.extra;
                // With a path, the e-mail gets a one-element attachment list; with null, it gets
                // an empty list. Both branches use the send-logs title, join the message to the
                // device summary with a separator line, and pass flag through.
                if (attachmentPath != null) {
                    String title = context.getString(StringResources3.dialog_menu_send_logs);
                    AppHelper.sendEmail(context, title, ViewAndTextUtils.concat3(message, "\n\n======================\n", AppInfo2.deviceSummary), CollectionUtils.listOf(attachmentPath), this.flag);
                } else {
                    String title = context.getString(StringResources3.dialog_menu_send_logs);
                    AppHelper.sendEmail(context, title, ViewAndTextUtils.concat3(message, "\n\n======================", AppInfo2.deviceSummary), kotlin.collections.CollectionsKt.emptyList(), this.flag);
                }
                ((SubscriptionMenuDialog) this.completion).dismiss();
                // The dialog has already been dismissed on both branches; the body finishes with
                // Unit and never suspends.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.variant);
        }
    }
}
