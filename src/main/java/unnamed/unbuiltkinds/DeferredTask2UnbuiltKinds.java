package unnamed.unbuiltkinds;

import unnamed.*;

import kotlin.Unit;

/**
 * Moved verbatim from unnamed.DeferredTask2 (session 15 round a, "unbuilt kinds" rule): kind 2 (a
 * color entry of BeautyEditorPresenter), which no file builds, needs ColorParser (stands nowhere).
 * The project builds DeferredTask2 only as 0 (ViralScreenContent), 5 (FilterLoadCoroutine) and 7
 * (VideoFrameSampler). Left out of the build.
 */
final class DeferredTask2UnbuiltKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    DeferredTask2UnbuiltKinds(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                String defaultColor = (String) this.first;
                String currentColor = (String) this.second;
                BeautyEditorPresenter presenter = (BeautyEditorPresenter) this.third;
                String entityId = (String) this.fourth;
                // Entries are stored only when the default color parses. Both maps are written
                // together under the same id so they stay in step.
                String deltaE = ColorParser.parse(defaultColor);
                if (deltaE != null) {
                    presenter.selectedColors.put(entityId, currentColor);
                    presenter.parsedColors.put(entityId, deltaE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
