/*
 * Adapts a function reference to a two-argument call, with kind choosing what happens to receiver.
 * Kind 0 forwards a Composer and an int to a ComposableLambdaImpl. Kind 1 and every other value
 * read a Duration2 value and launch a PlaybackControlLambda in the PlaybackController's scope
 * context, tagged 2 or 1 respectively. Each path returns Unit at once, without waiting for the
 * launched coroutine.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FunctionRefAdapter extends FunctionReference2 implements Function2 {
    /**
     * Separate from kindValue passed to the superclass; only this value picks the branch in
     * invoke.
     */
    public final int kind;

    public FunctionRefAdapter(int kindValue, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(kindValue, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                ((ComposableLambdaImpl) this.receiver).invoke(composer, intValue);
                return Unit.INSTANCE;
            case 1:
                long value = ((Duration2) p1).value;
                Continuation continuation = (Continuation) p2;
                PlaybackController playbackController = (PlaybackController) this.receiver;
                CoroutineLauncher2.launch(playbackController.scope.getContext(), null, null, new PlaybackControlLambda(playbackController, value, null, 2), 3);
                return Unit.INSTANCE;
            default:
                long value2 = ((Duration2) p1).value;
                Continuation continuation2 = (Continuation) p2;
                PlaybackController playbackController2 = (PlaybackController) this.receiver;
                CoroutineLauncher2.launch(playbackController2.scope.getContext(), null, null, new PlaybackControlLambda(playbackController2, value2, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
