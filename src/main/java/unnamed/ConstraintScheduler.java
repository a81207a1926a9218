/*
 * Starts and stops deferred work as it becomes runnable. onEvents sorts each enqueued spec: one
 * that is not yet due is posted to the DelayedScheduler, one with no constraints is started at
 * once through the KeyGenerator, and the rest are handed to WorkConstraintsTracker, which keeps a
 * job in delayedWork. onCompleted then starts or stops a spec by the stop reason it gets.
 * onMessage cancels everything for one work id. onExecuted clears tracking and, unless the work
 * runs again, its attempt record. A feature check made on first use gates all scheduling, and
 * delayedWork and attemptTimes are touched only under lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ConstraintScheduler implements ResultListener5, ResultCallback5, ExecutionListener {
    public final Context context;
    public final Scheduler2 configuration;
    /**
     * Null until the first onMessage or onEvents computes it; the feature check is not repeated
     * after that.
     */
    public Boolean canSchedule;
    public final EditorHub workLauncher;
    public final DelayedScheduler delayedScheduler;
    /**
     * Set once this has been added to listenerRegistry, so registration happens only on the first
     * scheduling call.
     */
    public boolean registered;
    public final WorkTaskExecutor listenerRegistry;
    public final SliderStateHolder workTracker;
    public final WorkSpecContext taskRunner;
    public final KeyGenerator processor;
    /**
     * WorkKey to the TraceState job returned by WorkConstraintsTracker.startTracking, at most one
     * per key; guarded by lock.
     */
    public final HashMap delayedWork;
    /**
     * WorkKey to a PositionedTimestamp of the attempt count and time when the key was first seen;
     * guarded by lock and kept across reschedules for the backoff in onEvents.
     */
    public final HashMap attemptTimes;
    /**
     * Guards only delayedWork and attemptTimes; workTracker is locked separately through its own
     * extra object.
     */
    public final Object lock;
    public final PointRotator constraintController;

    static {
        AppUtils.workTag("GreedyScheduler");
    }

    /**
     * The DelayedScheduler and the EditorHub are built over the same handler taken from
     * scheduler2.
     */
    public ConstraintScheduler(Context context, Scheduler2 scheduler2, StoreHolder2 storeHolder2, WorkTaskExecutor workTaskExecutor, KeyGenerator keyGenerator, WorkSpecContext workSpecContext) {
        this.delayedWork = new HashMap();
        this.lock = new Object();
        this.workTracker = new SliderStateHolder(new WorkQueue(1));
        this.attemptTimes = new HashMap();
        this.context = context;
        MultiRoleHolder mutable = scheduler2.handler;
        this.delayedScheduler = new DelayedScheduler(this, mutable, scheduler2.clock);
        this.workLauncher = new EditorHub(mutable, keyGenerator);
        this.taskRunner = workSpecContext;
        this.constraintController = new PointRotator(storeHolder2);
        this.configuration = scheduler2;
        this.listenerRegistry = workTaskExecutor;
        this.processor = keyGenerator;
    }

    @Override
    public final void onExecuted(WorkKey workKey, boolean needsReschedule) {
        TraceState delayedWork2;
        NonNullHolder workSpec = this.workTracker.getCached(workKey);
        if (workSpec != null) {
            this.workLauncher.cancelRemoval(workSpec);
        }
        synchronized (this.lock) {
            delayedWork2 = (TraceState) this.delayedWork.remove(workKey);
        }
        if (delayedWork2 != null) {
            AppUtils instance = AppUtils.getInstance();
            Objects.toString(workKey);
            instance.getClass();
            delayedWork2.resume(null);
        }
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.attemptTimes.remove(workKey);
            }
        }
    }

    @Override
    public final void onMessage(String str) {
        // Computed lazily and cached; while the feature is off, nothing is registered or
        // cancelled.
        if (this.canSchedule == null) {
            this.canSchedule = FeatureChecker.isEnabled(this.context, this.configuration);
        }
        if (!this.canSchedule.booleanValue()) {
            AppUtils.getInstance().getClass();
            return;
        }
        if (!this.registered) {
            this.listenerRegistry.addListener(this);
            this.registered = true;
        }
        AppUtils.getInstance().getClass();
        DelayedScheduler delayedScheduler2 = this.delayedScheduler;
        if (delayedScheduler2 != null) {
            Runnable runnable = (Runnable) delayedScheduler2.runnables.remove(str);
            if (runnable != null) {
                ((Handler) delayedScheduler2.handler.target).removeCallbacks(runnable);
            }
        }
        SliderStateHolder sliderStateHolder = this.workTracker;
        sliderStateHolder.getClass();
        str.getClass();
        List list;
        synchronized (sliderStateHolder.extra) {
            list = ((WorkQueue) sliderStateHolder.source).takeAllFor(str);
        }
        for (NonNullHolder workSpec : (List<NonNullHolder>) list) {
            this.workLauncher.cancelRemoval(workSpec);
            KeyGenerator keyGenerator = this.processor;
            keyGenerator.getClass();
            keyGenerator.stopWork(workSpec, -512);
        }
    }

    @Override
    public final void onEvents(Event2... works) {
        if (this.canSchedule == null) {
            this.canSchedule = FeatureChecker.isEnabled(this.context, this.configuration);
        }
        if (!this.canSchedule.booleanValue()) {
            AppUtils.getInstance().getClass();
            return;
        }
        if (!this.registered) {
            this.listenerRegistry.addListener(this);
            this.registered = true;
        }
        HashSet set2 = new HashSet();
        HashSet set3 = new HashSet();
        for (Event2 work : works) {
            WorkKey workKey = CoroutineScopesKt.toSnapshot(work);
            if (!this.workTracker.hasCached(workKey)) {
                long max;
                synchronized (this.lock) {
                    WorkKey key = CoroutineScopesKt.toSnapshot(work);
                    PositionedTimestamp positionedTimestamp = (PositionedTimestamp) this.attemptTimes.get(key);
                    // The first sighting records the current attempt count and time, so the
                    // backoff is always measured from when this key was first seen.
                    if (positionedTimestamp == null) {
                        positionedTimestamp = new PositionedTimestamp(work.runAttemptCount, System.currentTimeMillis());
                        this.attemptTimes.put(key, positionedTimestamp);
                    }
                    // Backoff floor: each attempt beyond five past the recorded count adds 30 s.
                    // Example: recorded at attempt 2 and time T, now attempt 9, gives max(9-2-5,
                    // 0)=2, so T+60000 ms; at attempt 6 it gives max(-1, 0)=0, so T. The spec's
                    // own next run time wins if it is later.
                    max = positionedTimestamp.timestamp + (((long) Math.max((work.runAttemptCount - positionedTimestamp.index) - 5, 0)) * 30000);
                }
                long max2 = Math.max(work.calculateNextRunTime(), max);
                long currentTimeMillis = System.currentTimeMillis();
                if (work.state == WorkState.ENQUEUED) {
                    // Not yet due: any earlier runnable for this id is removed before the new one
                    // is posted, so at most one stays pending; it fires after max2 minus now ms.
                    if (currentTimeMillis < max2) {
                        DelayedScheduler delayedScheduler2 = this.delayedScheduler;
                        if (delayedScheduler2 != null) {
                            MultiRoleHolder mutable = delayedScheduler2.handler;
                            HashMap hashMap = delayedScheduler2.runnables;
                            Runnable runnable = (Runnable) hashMap.remove(work.id);
                            if (runnable != null) {
                                ((Handler) mutable.target).removeCallbacks(runnable);
                            }
                            DelayedWorkRunnable delayedWorkRunnable = new DelayedWorkRunnable(delayedScheduler2, work, false, 4);
                            hashMap.put(work.id, delayedWorkRunnable);
                            ((Handler) mutable.target).postDelayed(delayedWorkRunnable, max2 - System.currentTimeMillis());
                        }
                    } else if (!Objects2.areEqual(Constraints.NONE, work.constraints)) {
                        Constraints constraints = work.constraints;
                        // Specs with the custom flag or with content URI triggers are skipped
                        // here; only the rest are tracked.
                        if (constraints.hasCustomFlag) {
                            AppUtils instance = AppUtils.getInstance();
                            work.toString();
                            instance.getClass();
                        } else if (!((Collection) constraints.contentUriTriggers).isEmpty()) {
                            AppUtils instance = AppUtils.getInstance();
                            work.toString();
                            instance.getClass();
                        } else {
                            set2.add(work);
                            set3.add(work.id);
                        }
                    } else if (!this.workTracker.hasCached(CoroutineScopesKt.toSnapshot(work))) {
                        AppUtils.getInstance().getClass();
                        SliderStateHolder sliderStateHolder = this.workTracker;
                        sliderStateHolder.getClass();
                        NonNullHolder workSpec = sliderStateHolder.removeCached(CoroutineScopesKt.toSnapshot(work));
                        this.workLauncher.scheduleRemoval(workSpec);
                        KeyGenerator keyGenerator = this.processor;
                        keyGenerator.getClass();
                        keyGenerator.startWork(workSpec, null);
                    }
                }
            }
        }
        // Keys already in delayedWork are skipped, so a repeated onEvents for the same spec does
        // not start a second tracking job.
        synchronized (this.lock) {
            if (!set2.isEmpty()) {
                TextUtils.join(",", set3);
                AppUtils.getInstance().getClass();
                for (Event2 spec : (HashSet<Event2>) set2) {
                    WorkKey toSnapshot = CoroutineScopesKt.toSnapshot(spec);
                    if (!this.delayedWork.containsKey(toSnapshot)) {
                        this.delayedWork.put(toSnapshot, WorkConstraintsTracker.startTracking(this.constraintController, spec, this.taskRunner.taskExecutor, this));
                    }
                }
            }
        }
    }

    @Override
    public final void onCompleted(Event2 workSpec, StopReason stopReason) {
        NonNullHolder workSpec2;
        WorkKey toSnapshot = CoroutineScopesKt.toSnapshot(workSpec);
        if (stopReason instanceof DefaultInstance) {
            if (!this.workTracker.hasCached(toSnapshot)) {
                AppUtils instance = AppUtils.getInstance();
                toSnapshot.toString();
                instance.getClass();
                workSpec2 = this.workTracker.removeCached(toSnapshot);
                this.workLauncher.scheduleRemoval(workSpec2);
                KeyGenerator keyGenerator = this.processor;
                keyGenerator.getClass();
                keyGenerator.startWork(workSpec2, null);
                return;
            }
            return;
        }
        AppUtils instance = AppUtils.getInstance();
        toSnapshot.toString();
        instance.getClass();
        NonNullHolder workSpec3 = this.workTracker.getCached(toSnapshot);
        if (workSpec3 != null) {
            this.workLauncher.cancelRemoval(workSpec3);
            KeyGenerator keyGenerator2 = this.processor;
            int i = ((ConstraintsNotMet) stopReason).reason;
            keyGenerator2.getClass();
            keyGenerator2.stopWork(workSpec3, i);
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
