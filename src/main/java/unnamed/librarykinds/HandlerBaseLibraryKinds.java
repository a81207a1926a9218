package unnamed.librarykinds;

import unnamed.*;

import kotlin.Lazy;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Moved verbatim from unnamed.HandlerBase: kind 2 (constructor with the database, onReleased) is
 * room-runtime's SharedSQLiteStatement (lock flag, lazily created statement, release of that
 * statement) and kind 5 (constructor with the worker class, regenerateId, build) is work-runtime's
 * WorkRequest.Builder ("Expedited jobs only support network and storage constraints", trace tag cut
 * to 127 characters, a fresh UUID per build). Nothing extends HandlerBase. Left out: a library copy.
 */
abstract class HandlerBaseLibraryKinds {
    public final int kind;
    public Object owner;
    public Object state;
    public Object holder;

    public void onReleased(ReleaseListener listener) {
        // Only the listener held by the lazy holder clears the flag. The first call creates that
        // listener.
        if (listener == (ReleaseListener) ((Lazy) holder).getValue()) {
            ((AtomicBoolean) state).set(false);
        }
    }

    /**
     * The node is built before the spec gets a new id. An expedited spec with triggers, battery,
     * charging or idle requirements, or with a positive delay, returns null and keeps the old id.
     */
    public WorkNode regenerateId() {
        WorkNode node = build();
        ConstraintSet constraints = ((Event2) state).constraints;
        boolean hasConstraints = !((Collection) constraints.triggers).isEmpty()
                || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle;
        Event2 spec = (Event2) state;
        if (spec.expedited) {
            if (hasConstraints) {
                Logger3.warn("Expedited jobs only support network and storage constraints");
                return null;
            }

            // A zero delay is accepted for expedited specs.
            if (spec.initialDelay > 0L) {
                Logger3.warn("Expedited jobs cannot be delayed");
                return null;
            }
        }

        String traceTag = spec.traceTag;
        if (traceTag == null) {
            // default tag is the simple name of the worker class, limited to 127 characters
            List parts = StringSplitter.split(spec.workerClassName, new String[]{"."}, 0, 6);
            String tag;
            if (parts.size() == 1) {
                tag = (String) parts.get(0);
            } else {
                tag = (String) ListUtils.last(parts);
            }
            spec.traceTag = tag.length() > 127 ? StringTruncation.take(127, tag) : tag;
        } else if (traceTag.length() > 127) {
            ((Event2) state).traceTag = StringTruncation.take(127, traceTag);
        }

        // Each call draws a fresh random UUID. owner and the spec id are updated together, and all
        // other spec fields carry over.
        UUID id = UUID.randomUUID();
        owner = id;
        String idString = id.toString();
        Event2 current = (Event2) state;
        String workerClassName = current.workerClassName;
        WorkState workState = current.state;
        String inputMergerClassName = current.inputMergerClassName;
        WorkData input = new WorkData(current.input);
        WorkData output = new WorkData(current.output);
        long initialDelay = current.initialDelay;
        long intervalDuration = current.intervalDuration;
        long flexDuration = current.flexDuration;
        ConstraintSet constraintsCopy = new ConstraintSet(current.constraints);
        int runAttemptCount = current.runAttemptCount;
        BackoffMode backoffPolicy = current.backoffPolicy;
        long backoffDelayDuration = current.backoffDelayDuration;
        long lastEnqueueTime = current.lastEnqueueTime;
        long minimumRetentionDuration = current.minimumRetentionDuration;
        long scheduleRequestedAt = current.scheduleRequestedAt;
        boolean expedited = current.expedited;
        QuotaPolicy outOfQuotaPolicy = current.outOfQuotaPolicy;
        int periodCount = current.periodCount;
        long nextScheduleTimeOverride = current.nextScheduleTimeOverride;
        int nextScheduleTimeOverrideGeneration = current.nextScheduleTimeOverrideGeneration;
        int stopReason = current.stopReason;
        String currentTraceTag = current.traceTag;
        Boolean backoffOnSystemInterruptions = current.backoffOnSystemInterruptions;
        // the last argument is the default-argument mask
        state = new Event2(idString, workState, workerClassName, inputMergerClassName, input, output, initialDelay,
                intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy, backoffDelayDuration,
                lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount,
                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, currentTraceTag,
                backoffOnSystemInterruptions, 524288);
        return node;
    }

    public HandlerBaseLibraryKinds(Class cls) {
        kind = 5;
        UUID id = UUID.randomUUID();
        owner = id;
        // the last argument is the default-argument mask
        state = new Event2(((UUID) owner).toString(), (WorkState) null, cls.getName(), (String) null, (WorkData) null, (WorkData) null, 0L, 0L, 0L, (ConstraintSet) null, 0, (BackoffMode) null, 0L, 0L, 0L, 0L, false, (QuotaPolicy) null, 0, 0L, 0, 0, (String) null, (Boolean) null, 33554426);
        // The holder set starts with just the worker class name.
        holder = SetUtils.newSet(new String[]{cls.getName()});
    }

    public HandlerBaseLibraryKinds(AnalyticsDatabase analyticsDatabase) {
        kind = 2;
        this.owner = analyticsDatabase;
        // The flag starts cleared, and onReleased only ever clears it.
        state = new AtomicBoolean(false);
        this.holder = LazyFactory.lazyOf(new LazyInitFactoryB(10, this));
    }
}
