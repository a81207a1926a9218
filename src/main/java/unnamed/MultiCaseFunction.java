package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 23: CropBeautyProcessor's default enabledCheck; async detection stays allowed until
 * FilterRepository2 sets its own check. (Kind 21 is SharedStore's default, a library copy that
 * stays out.)
 */
public final class MultiCaseFunction implements Function0 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
