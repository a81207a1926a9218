package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start action of the ElreLio panel's fade-in (ElreLioToggleLambda kinds 0 and 1). It takes
 * the place of fadeIn's default start action (ViewConsumer 10, alpha 0), so the panel fades from
 * the alpha it has; like the other empty view actions (ViewConsumer) it only checks the view.
 */
public final class PanelAnimationStart implements Function1 {
    public final int kind;

    public PanelAnimationStart(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // A null view fails with NullPointerException, as in ViewConsumer.
        ((View) o).getClass();
        return Unit.INSTANCE;
    }
}
