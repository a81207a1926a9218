/*
 * Reports scroll and layout figures of a list controller through ViewportSource and scrolls it on
 * request. Positions come from the controller's index and offset states and sizes from its
 * layoutInfo. The layout range comes from a derived snapshot state read on each call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ViewportMetrics implements ViewportSource {
    public final Controller2 controller;
    public final boolean reverseLayout;
    public final SnapshotState lazyRange;

    public ViewportMetrics(Controller2 controller, boolean reverseLayout) {
        this.controller = controller;
        this.reverseLayout = reverseLayout;
        lazyRange = SnapshotStates.derive(new LazyInitFactory(14, controller));
    }

    @Override
    public int getOffsetFromEnd() {
        Controller2 controller = this.controller;
        // End padding minus start padding: start 16 and end 24 give 8.
        return -controller.layoutInfo().startPadding + controller.layoutInfo().endPadding;
    }

    @Override
    public float getScrollPosition() {
        Controller2 controller = this.controller;
        // Each index counts 500, plus the offset, plus 100 in lookahead: index 3 with offset 20
        // gives 1520, or 1620 in lookahead.
        return (float) (((IntState) controller.scrollStates.index).getValue() * 500 + ((IntState)
                controller.scrollStates.offset).getValue()) + (controller.isLookahead() ? 100.0F : 0.0F);
    }

    @Override
    public GridSize getLayoutRange() {
        // Reverse layout puts the derived value first and 1 second; otherwise 1 comes first.
        return this.reverseLayout ? new GridSize(((Number)
                this.lazyRange.getValue()).intValue(), 1) : new GridSize(1, ((Number)
                this.lazyRange.getValue()).intValue());
    }

    @Override
    public int getMainAxisSize() {
        Controller2 controller = this.controller;
        // viewportSize packs two ints in one long: vertical takes the low 32 bits, any other
        // orientation the high 32 bits.
        return (int) (controller.layoutInfo().orientation == Orientation4.Vertical ?
                controller.layoutInfo().viewportSize() & 4294967295L :
                controller.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public float getEstimatedPosition() {
        Controller2 controller = this.controller;
        // Same sum as getScrollPosition without the lookahead 100.
        return (float)
                (((IntState) controller.scrollStates.index).getValue() * 500 + ((IntState)
                        controller.scrollStates.offset).getValue());
    }

    @Override
    public Object scrollToItem(int index, EditorActionCoroutine continuation) {
        Controller2 controller = this.controller;
        ModuleHolder uiOffset = Controller2.MODULE_HOLDER;
        RippleJob scrollJob = new RippleJob(controller, index, null, 27);
        Object onUpWindowInsetsChanged =
                controller.scrollToItemInternal(InputMode.Default, scrollJob, continuation);
        // Passes the suspend marker through when scrolling suspends; otherwise reports completion
        // as Unit.
        return onUpWindowInsetsChanged == CoroutineSingletons.COROUTINE_SUSPENDED ?
                onUpWindowInsetsChanged : Unit.INSTANCE;
    }
}
