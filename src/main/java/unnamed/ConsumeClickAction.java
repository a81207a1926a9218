package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that does nothing: it only consumes the tap (kind 8: the viral screen's loading
 * scrim, so taps do not reach the content beneath it).
 */
public final class ConsumeClickAction implements Function0 {
    public final int kind;

    public ConsumeClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
