package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Editor presenter step run as a coroutine; the mode selects which step runs.
 */
public final class EditorStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 shows a slow-connection message. 1 shows an error and closes. 2 shows the loaded content.
     * Any other value hides loading, then shows the error and closes. Kinds 1, 2 and the default
     * stand in unbuiltkinds/EditorStateCoroutineUnbuiltKinds: no file builds them.
     */
    public final int mode;

    public final EditorPresenter presenter;

    public EditorStateCoroutine(EditorPresenter editorPresenter, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.presenter = editorPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new EditorStateCoroutine(this.presenter, completion, 0);
            case 1:
                return new EditorStateCoroutine(this.presenter, completion, 1);
            case 2:
                return new EditorStateCoroutine(this.presenter, completion, 2);
            default:
                return new EditorStateCoroutine(this.presenter, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        return ((EditorStateCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EditorPresenter editorPresenter = this.presenter;
        switch (this.mode) {
            // The message stays for 4000 ms.
            case 0: {
                ((MediaEditView) editorPresenter.editView).showStatus(new TimedRequest(editorPresenter.resourcesField.getString(StringResources2.error_internet_connection_too_slow), 4000L));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.mode);
        }
    }
}
