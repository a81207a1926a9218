package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 23: CropBeautyProcessor's default enabledCheck; async detection stays allowed until
 * FilterRepository2 sets its own check. Kind 21 (SharedStore's default, a library copy of Compose's
 * overscroll configuration that stays out) is not written.
 */
public final class MultiCaseFunction implements Function0 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 23) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("MultiCaseFunction kind " + this.kind + " is not written");
    }
}
