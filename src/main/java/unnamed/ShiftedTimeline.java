/*
 * Wraps a SelectionStrategy and delays it in time by offset. Keys are the delegate's plus offset;
 * before offset, select returns positionInfo and selectAlternate returns entitlement, and from
 * offset on, both call the delegate with time reduced by offset. Example: offset 100, time 150
 * passes 50 on, time 40 never reaches the delegate.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class ShiftedTimeline implements SelectionStrategy {

    public final SelectionStrategy delegate;
    public final long offset;

    public ShiftedTimeline(SelectionStrategy delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final long computeKey(AnimationVector availableCharactersFlow, AnimationVector metadata, AnimationVector initialAutoCloseConnections) {
        return this.delegate.computeKey(availableCharactersFlow, metadata, initialAutoCloseConnections) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ShiftedTimeline)) {
            return false;
        }
        ShiftedTimeline shifted = (ShiftedTimeline) other;
        // Equal only to another ShiftedTimeline with the same offset and an equal delegate,
        // matching the fields hashed below.
        return shifted.offset == this.offset && Objects2.equal(shifted.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final AnimationVector select(long time, AnimationVector entitlement, AnimationVector progress, AnimationVector positionInfo) {
        // At time equal to offset the delegate is called with time 0.
        return time < this.offset ? positionInfo : this.delegate.select(time - this.offset, entitlement, progress, positionInfo);
    }

    @Override
    public final AnimationVector selectAlternate(long time, AnimationVector entitlement, AnimationVector progress, AnimationVector positionInfo) {
        return time < this.offset ? entitlement : this.delegate.selectAlternate(time - this.offset, entitlement, progress, positionInfo);
    }
}
