/*
 * A one-step coroutine body that builds the event's attribute map, adds the entry when one is
 * given, and logs it through the tracker's eventSink under the event's name. The launcher calls
 * invoke with a scope and continuation; create makes a fresh copy carrying the same tracker,
 * event, entry and kind. Nothing suspends, so one invokeSuspend pass finishes the work and returns
 * Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends an event with its first instrument level added to its attributes. Kind 1 (journey, push
 * and camera events) may have no level: the event is then sent with its attributes alone.
 */
public final class TrackEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final AnalyticsTracker2 tracker;
    public final AnalyticsEvent6 event;
    public final Map.Entry entry;

    public TrackEntryCoroutine(AnalyticsTracker2 tracker, AnalyticsEvent6 event, Map.Entry entry, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.tracker = tracker;
        this.event = event;
        this.entry = entry;
    }

    /**
     * Each launch runs on its own instance, so a continuation never meets state from an earlier
     * run.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackEntryCoroutine(this.tracker, this.event, this.entry, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackEntryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        Map attributes = this.event.attributes();
        if (this.entry != null) {
            // The pair is added to the map from attributes() rather than written into it.
            attributes = MapFactory.plus(attributes, MapCapacity.singleEntry(new Pair(this.entry.getKey(), this.entry.getValue())));
        }
        this.tracker.eventSink.logEvent(this.event.eventName, attributes);
        return Unit.INSTANCE;
    }
}
