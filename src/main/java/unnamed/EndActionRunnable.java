/*
 * Turns each invoke call into one coroutine launched in the fragment lifecycle's scope, with
 * caseId choosing the coroutine type and its variant number. Every case hands the fragment and
 * callback to that coroutine and returns Unit, so callers get no result back.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EndActionRunnable implements Function1 {

    public final ElreLioFragment fragment;
    public final int caseId;
    public final Function0 callback;

    public EndActionRunnable(ElreLioFragment fragment, Function0 callback, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseId 0, 2, 3 and 5 launch ElreLioEndAction with variants 3, 5, 8 and 0. Case 1 and any
        // other value launch ElreLioViewAction with variants 0 and 1.
        switch (this.caseId) {
            case 0:
                // Dereferences the argument so that a null one throws NullPointerException before
                // anything is launched.
                obj.getClass();
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioEndAction(this.fragment, this.callback, null, 3));
                return Unit.INSTANCE;
            case 1: {
                View view = (View) obj;
                view.getClass();
                // The argument must be a View here, or the cast throws ClassCastException before
                // the launch.
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioViewAction(view, this.fragment, this.callback, null, 0));
                return Unit.INSTANCE;
            }
            case 2:
                obj.getClass();
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioEndAction(this.fragment, this.callback, null, 5));
                return Unit.INSTANCE;
            case 3:
                obj.getClass();
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioEndAction(this.fragment, this.callback, null, 8));
                return Unit.INSTANCE;
            case 4: {
                final View view = (View) obj;
                // RunOnceCoroutine with caseId 2 just calls the callback once; the cast view is
                // not passed on.
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new RunOnceCoroutine(this.callback, null, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                final View view = (View) obj;
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioEndAction(this.fragment, this.callback, null, 0));
                return Unit.INSTANCE;
            }
            default:
                LifecycleScopes.forLifecycle(this.fragment.getLifecycle()).launch(new ElreLioViewAction((View) obj, this.fragment, this.callback, null, 1));
                return Unit.INSTANCE;
        }
    }
}
