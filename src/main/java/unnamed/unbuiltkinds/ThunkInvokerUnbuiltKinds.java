package unnamed.unbuiltkinds;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ThunkInvoker (see README: unbuilt kinds): kinds 7, 17
 * and 19 of invoke(). No file builds ThunkInvoker(7/17/19, ...) (the builders in the tree pass 3, 4, 5, 8, 9, 25, 28;
 * ActionThunk(17, ...) is its own class). Their bodies need members that stand nowhere under any name:
 * Session.dispose(), Action.perform(), ValueHolder.currentValue(). Also kind 18: built by no file; it reads
 * EditorHub.extra, which stands nowhere. Left out of the build.
 */
public final class ThunkInvokerUnbuiltKinds extends Lambda implements Function0 {
    public final Object payload;

    public final int kind;

    public ThunkInvokerUnbuiltKinds(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.payload = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7: {
                ((Session) this.payload).dispose();
                return Unit.INSTANCE;
            }
            case 17: {
                ((Action) this.payload).perform();
                return Unit.INSTANCE;
            }
            case 18: {
                return (CoroutineScope) ((EditorHub) this.payload).extra;
            }
            case 19: {
                return ((ValueHolder) this.payload).currentValue();
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
