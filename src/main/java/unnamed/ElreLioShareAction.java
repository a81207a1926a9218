/*
 * A coroutine body with two modes chosen by type, both acting on the share fragment's view binding
 * and passing onComplete on to a helper. Type 0 makes the container visible and fades it in, with
 * a SwitchLambda built from the fragment and onComplete as the fade's callback. Any other type
 * posts a DispatchRunnable14 to the root layout for the next animation frame. Neither branch
 * suspends: invokeSuspend returns Unit straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElreLioShareAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final ElreLioShareFragment this$0;
    public final Function0 onComplete;

    public ElreLioShareAction(ElreLioShareFragment elreLioShareFragment, Function0 onComplete, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.this$0 = elreLioShareFragment;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create keeps the mode, mapping any nonzero type to 1, so a new copy runs the same
        // branch.
        if (this.type != 0) {
            return new ElreLioShareAction(this.this$0, this.onComplete, completion, 1);
        }
        return new ElreLioShareAction(this.this$0, this.onComplete, completion, 0);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        if (this.type != 0) {
            // Each invoke builds a fresh instance through create and runs that with Unit, so this
            // instance is never the one that executes.
            return ((ElreLioShareAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((ElreLioShareAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.type != 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any view is touched.
            ResultKt.throwOnFailure(obj);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.this$0.binding.root;
            // postOnAnimation defers the runnable to the next frame instead of running it inside
            // this call.
            constraintLayout.postOnAnimation(new DispatchRunnable14(8, this.this$0, this.onComplete));
            return Unit.INSTANCE;

        }
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((ConstraintLayout) this.this$0.binding.container).setVisibility(View.VISIBLE);
        ConstraintLayout container = (ConstraintLayout) this.this$0.binding.container;
        ViewAnimations.fadeIn(container, 0.0f, 0L, null, new SwitchLambda(15, this.this$0, this.onComplete), 15);
        return Unit.INSTANCE;
    }
}
