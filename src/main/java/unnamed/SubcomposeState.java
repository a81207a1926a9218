/*
 * Holds a ValueConverter policy and three ModeBlockInvoker objects, each built with this state and
 * a mode number: 0 for activeSlots, 1 for precomposeSlots, 2 for reusableSlots. The layout field
 * must be assigned before requireLayout is called.
 */
package unnamed;

public final class SubcomposeState {

    public final ModeBlockInvoker activeSlots;
    public final ModeBlockInvoker precomposeSlots;
    public final ValueConverter policy;
    public final ModeBlockInvoker reusableSlots;
    public SubcomposeLayout layout;

    public SubcomposeState(ValueConverter layout) {
        this.policy         = layout;
        this.reusableSlots  = new ModeBlockInvoker(this, 2);
        this.activeSlots    = new ModeBlockInvoker(this, 0);
        this.precomposeSlots = new ModeBlockInvoker(this, 1);
    }

    public final SubcomposeLayout requireLayout() {
        SubcomposeLayout subcomposeLayout = this.layout;
        if (subcomposeLayout != null) {
            return subcomposeLayout;
        }
        // Without an attached layout, Logger3.throwIllegalState is called with this message.
        Logger3.throwIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
