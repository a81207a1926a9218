package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks that capture nothing. Kinds 11, 12 and 13 run when the eraser's progress bar has
 * finished hiding (EditorCoroutine), kinds 8 and 10 when it has finished showing
 * (BeautyProcessCallback, which named them ViewAction), and kind 14 when a tool tip is dismissed (TaskRunnable4);
 * none of them has anything left to do. Kind 16 is the initializer of BitmapLoader2's
 * diskCacheLazy, which nothing reads; no caller shows what it built, so it builds nothing.
 */
public final class ViewAction2 implements Function0 {
    public final int kind;

    public ViewAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
