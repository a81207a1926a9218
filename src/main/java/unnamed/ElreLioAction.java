package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Packs two callbacks into one type. Any kind wraps a produced bitmap (kind 0, leaving the editor,
 * which no file builds, is in unbuiltkinds/ElreLioActionUnbuiltKinds).
 */
public final class ElreLioAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public ElreLioAction(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                // In any kind other than 0 the argument is a Bitmap, and target holds the
                // continuation to resume (ElreLioSuspendLambda kind 7: scope, pack manager,
                // callback).
                Bitmap bitmap = (Bitmap) obj;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.target;
                continuation.resumeWith(new DeferredAction(this.first, this.second, (Function1) this.third, bitmap, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
