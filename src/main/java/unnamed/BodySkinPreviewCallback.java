package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks selected by kind. As Function1: 3 and 4 are the start and end actions of the
 * body skin slider animation, 25 the start action of the mask overlay fade (each only checks its
 * view), 22 the memory-cache lookup of BitmapLoader2 (path to the cached bitmap, or null). As
 * Function0: 23 and 24 hand ReminderScheduler its analytics trackers when it needs them.
 */
public final class BodySkinPreviewCallback implements Function0, Function1 {
    public final int kind;

    public BodySkinPreviewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                return new ServiceFactory3(23).invoke();
            default:
                return new ServiceFactory3(24).invoke();
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 22:
                return ((BitmapCache) BitmapUtils.notificationHelper.getValue()).get((String) argument);
            default:
                ((View) argument).getClass();
                return Unit.INSTANCE;
        }
    }
}
