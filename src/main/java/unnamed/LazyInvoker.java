/*
 * A no-argument callback whose behaviour is chosen by kind. Kind 0 returns the owner's toolBinding
 * and throws if it is null; any other kind enables the controller's action exactly when the owner
 * has a pending bitmap, passing true as the second argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyInvoker implements Function0 {
    public final int kind;

    public final HeightTool owner;

    public LazyInvoker(HeightTool owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            HeightTool tool = this.owner;
            boolean isVisible = tool.pendingBitmap != null;
            tool.controller.setActionEnabled(isVisible, true);
            return Unit.INSTANCE;
        }
        HeightToolBinding type = this.owner.toolBinding;
        type.getClass();
        return type;
    }
}
