/*
 * Brings one observer entry's lifecycle state in line with its tracker's state by dispatching one
 * event at a time, used as a Function1 over map entries of StateObserver to ObserverEntry. Each
 * step pushes a state onto tracker.parentStates, calls dispatchEvent with the owner, then pops it,
 * so work done during dispatch can see the state being passed through. Stepping stops early when
 * the tracker flags a new event or the observer is no longer in the tracker's observer map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Пошагово сдвигает состояние наблюдателя к состоянию трекера: режим 0 — вниз, иначе — вверх.
public final class LifecycleEntryStepper implements Function1 {
    public final int mode;
    public final LifecycleTracker tracker;
    public final StateOwner owner;

    public LifecycleEntryStepper(LifecycleTracker tracker, StateOwner owner, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        switch (mode) {
            case 0: {
                StateObserver key = (StateObserver) entry.getKey();
                ObserverEntry value = (ObserverEntry) entry.getValue();
                while (true) {
                    LifecycleState current = value.state;
                    LifecycleState target = tracker.state;
                    ArrayList parentStates = tracker.parentStates;
                    // Nothing in the loop changes value.state itself, so progress relies on
                    // dispatchEvent moving it; the loop also ends once the state is at or below
                    // the target.
                    if (current.compareTo(target) <= 0 || tracker.newEventOccurred) {
                        break;
                    }
                    ObserverMapHolder holder = tracker.observerMap;
                    // Checked on every step, so an observer dropped from the map between steps
                    // gets no further events.
                    if (!((ObserverMap) holder.map).contains(key)) {
                        break;
                    }
                    // A null event from downFrom is reported through ErrorUtils.illegalState and
                    // invoke returns null instead of Unit.INSTANCE.
                    LifecycleEvent event = LifecycleEventFactory.downFrom(value.state);
                    if (event == null) {
                        ErrorUtils.illegalState(value.state, "no event down from ");
                        return null;
                    }
                    parentStates.add(event.getTargetState());
                    value.dispatchEvent(owner, event);
                    CollectionUtils.removeLast(parentStates);
                }
                return Unit.INSTANCE;
            }
            default: {
                StateObserver key = (StateObserver) entry.getKey();
                ObserverEntry value = (ObserverEntry) entry.getValue();
                while (true) {
                    LifecycleState current = value.state;
                    LifecycleState target = tracker.state;
                    ArrayList parentStates = tracker.parentStates;
                    if (current.compareTo(target) >= 0 || tracker.newEventOccurred) {
                        break;
                    }
                    ObserverMapHolder holder = tracker.observerMap;
                    if (!((ObserverMap) holder.map).contains(key)) {
                        break;
                    }
                    // Going up, the current state is pushed, whereas going down pushes the event's
                    // target state.
                    parentStates.add(value.state);
                    LifecycleEvent event;
                    // Only ordinals 1, 2 and 3 have an upward event (ON_CREATE, ON_START,
                    // ON_RESUME); any other ordinal reaches the null branch below and invoke
                    // returns null.
                    switch (value.state.ordinal()) {
                        case 1:
                            event = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        ErrorUtils.illegalState(value.state, "no event up from ");
                        return null;
                    }
                    value.dispatchEvent(owner, event);
                    CollectionUtils.removeLast(parentStates);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
