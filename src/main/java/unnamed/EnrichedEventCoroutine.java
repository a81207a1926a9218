package unnamed;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends an event with the properties the tracker enriched it with: kind 0 with the level value
 * counts, kind 1 with the current instrument levels, kind 2 with the instruments applied on save.
 */
public final class EnrichedEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final AnalyticsTracker2 tracker;
    public final AnalyticsEvent6 event;
    public final Map properties;

    public EnrichedEventCoroutine(AnalyticsTracker2 tracker, AnalyticsEvent6 event, Map properties, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.tracker = tracker;
        this.event = event;
        this.properties = properties;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnrichedEventCoroutine(this.tracker, this.event, this.properties, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnrichedEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.tracker.eventSink.logEvent(this.event.eventName, this.properties);
        return Unit.INSTANCE;
    }
}
