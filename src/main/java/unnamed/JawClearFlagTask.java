package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handed to JawToolPresenter.updateWarp by the jaw slider (ResourceHolder kind 4), as
 * ClearFlagTask is for the nose slider: once the warp is applied it clears owner.active, so a
 * programmatic slider change can apply again.
 */
public final class JawClearFlagTask implements Function0 {
    public final JawToolPresenter owner;

    public JawClearFlagTask(JawToolPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.setActive(false);
        return Unit.INSTANCE;
    }
}
