/*
 * Holds two session callbacks chosen by kind. Kind 0 takes a scroll delta, turns it into whole
 * index steps within the session's bounds, then either shifts the current and previous lines or,
 * when that isn't possible, moves the scroll position by a fraction of the count, and returns how
 * much of the delta it used. Any other kind hands the session content to a consumer while
 * SnapshotControl has switched the current snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollHandler implements Function1 {
    public final int kind;
    public final ChatSession session;

    public ScrollHandler(ChatSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Function1 observer = null;
        ChatSession session = this.session;
        switch (kind) {
            case 0:
                {
                    // Converts the delta into whole steps, keeping the remainder in fractionalOffset
                    Float boxed = (Float) o;
                    Number original = boxed;
                    float delta = boxed;
                    long position = Clock.positionOf(session);
                    // Fractions left from earlier calls are added first, so many small deltas
                    // still add up to whole steps; the remainder is saved even when the delta is
                    // below the threshold.
                    float accumulated = session.fractionalOffset + delta;
                    long steps = MathUtil.roundToLong(accumulated);
                    session.fractionalOffset = accumulated - steps;
                    // Deltas under 0.0001 in size move nothing and are returned as given.
                    if (!(Math.abs(delta) < 0.0001F)) {
                        long requested = position + steps;
                        // Example: position 5, steps 4 and bounds 0..7 give requested 9, clamped
                        // 7, moved 2 and wasClamped true.
                        long clamped = kotlin.ranges.RangesKt.coerceIn(requested, session.minIndex, session.maxIndex);
                        boolean wasClamped = requested != clamped;
                        long moved = clamped - position;
                        float movedFloat = moved;
                        session.offsetDelta = movedFloat;
                        if (Math.abs(moved) != 0L) {
                            // The direction flags change only on a real move, so a clamped move of
                            // zero keeps the last direction.
                            session.forwardEnabled.setValue(movedFloat > 0.0F);
                            session.backdropEnabled.setValue(movedFloat < 0.0F);
                        }
                        MeasuredLine current = (MeasuredLine) session.currentLine.getValue();
                        int movedLines = (int) moved;
                        int shift = -movedLines;
                        // Lines shift opposite to the index move; a null from shiftedBy on either
                        // line sends the work to the fallback below, and previousLine is replaced
                        // only when both shifts succeed.
                        MeasuredLine shifted = current.shiftedBy(shift);
                        MeasuredLine target = null;
                        if (shifted != null) {
                            MeasuredLine previous = session.previousLine;
                            if (previous != null) {
                                MeasuredLine previousShifted = previous.shiftedBy(shift);
                                if (previousShifted != null) {
                                    session.previousLine = previousShifted;
                                    target = shifted;
                                }
                            } else {
                                target = shifted;
                            }
                        }
                        if (target != null) {
                            session.reposition(target, session.anchorPosition, true);
                            session.updateTrigger.setValue(Unit.INSTANCE);
                        } else {
                            ScrollLink link = session.link;
                            ChatSession owner = (ChatSession) link.owner;
                            ScrollPosition scrollPosition = (ScrollPosition) link.position;
                            // Fallback: moves the scroll position by movedLines / count, for
                            // example 2 / 10 = 0.2; a zero count adds nothing instead of dividing
                            // by zero.
                            float fraction = owner.getCount() != 0 ? (float) movedLines / owner.getCount() : 0.0F;
                            scrollPosition.setFloat(scrollPosition.getFloat() + fraction);
                            Listener listener = (Listener) session.listener.getValue();
                            if (listener != null) {
                                listener.onChanged();
                            }
                        }
                        // A clamped move returns only the steps applied, 2.0 in the example above,
                        // reporting only the part used; otherwise the full delta is returned.
                        delta = (wasClamped ? Long.valueOf(moved) : original).floatValue();
                    }
                    return delta;
                }
            default:
                {
                    StateConsumer consumer = (StateConsumer) o;
                    StateSnapshot current = SnapshotControl.current();
                    if (current != null) {
                        observer = current.getReadObserver();
                    }
                    StateSnapshot previous = SnapshotControl.makeCurrentUnobserved(current);
                    try {
                        consumer.accept(session.content);
                    } finally {
                        // Restores the earlier snapshot and read observer even if accept throws.
                        SnapshotControl.restore(current, previous, observer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
