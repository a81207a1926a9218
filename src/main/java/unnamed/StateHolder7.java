/*
 * Holder of a single final BoundsRect returned by getState. Equality and hashing delegate to the
 * rect, so holders of equal rects compare equal.
 */
package unnamed;

public final class StateHolder7 extends StateHolderBase {
    public final BoundsRect state;

    public StateHolder7(BoundsRect state2) {
        this.state = state2;
    }

    @Override
    public final BoundsRect getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StateHolder7) && this.state.equals(((StateHolder7) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
