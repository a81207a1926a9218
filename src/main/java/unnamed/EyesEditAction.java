package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an eyes slider change is applied (TaggedDispatcher2 slider kind 22 sets tool.edited
 * and passes one of these, kind 0 to 11, to applyEyesEdit). Every kind clears tool.edited, so the
 * next programmatic slider update is applied again.
 */
public final class EyesEditAction implements Function0 {
    public final FaceSliderTool tool;
    public final int kind;

    public EyesEditAction(FaceSliderTool tool, int kind) {
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.tool.edited = false;
        return Unit.INSTANCE;
    }
}
