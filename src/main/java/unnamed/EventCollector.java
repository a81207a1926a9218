/*
 * Runs as a state machine driven by label: label 0 asks for one animation frame, label 1 follows a
 * frame and, only if that frame saw a scale of 0, label 2 suspends until the scale turns positive.
 * After either wait the loop goes back to label 0. The loop has no exit, so it runs until its
 * coroutine is cancelled. create and invoke follow the coroutine convention of making a fresh
 * instance per launch, so each run keeps its own label and last scale.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteAnimationPolicyKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from its caller (EventDispatcher.RenderContent hands it, kind 1, to LaunchedEffect): the
 * frame loop of Compose's InfiniteTransition, whose state EventDispatcher holds (listeners = the
 * animations, lastEventTime = the start time, isVisible = running). On each animation frame it
 * takes the time (holder's override when set, else the frame time), restarts the clock on the
 * first frame and whenever the duration scale changes, then moves every unfinished animation to
 * the play time, or every animation to its end while animations are off (scale 0); then it waits
 * for a non-zero scale before the next frame.
 */
public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its value is either null or a State whose Long value replaces the frame time as the current
     * time.
     */
    public final MutableState holder;
    public final EventDispatcher dispatcher;
    public final int kind;
    /**
     * Set by create; its coroutine context is where the duration scale is read from.
     */
    public Object scope;
    /**
     * Resume point: 0 requests the next frame, 1 has just run a frame, 2 is waiting for a positive
     * scale.
     */
    public int label;
    /**
     * The scale seen on the previous frame; comparing it with the current one detects a change
     * that must restart the clock.
     */
    public float durationScale = 1.0f;

    public EventCollector(MutableState holder, EventDispatcher dispatcher, Continuation completion, int kind) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, completion);
        this.holder = holder;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call, so a relaunched effect starts again at label 0 with scale 1.
        EventCollector collector = new EventCollector(holder, dispatcher, completion, kind);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so an exception from a wait ends
        // the loop.
        ResultKt.throwOnFailure(result);
        CoroutineContext context = ((CoroutineScope) scope).getCoroutineContext();
        while (true) {
            if (label == 0) {
                label = 1;
                Function1<Long, Unit> frame = frameNanos -> {
                    onFrame(context, frameNanos);
                    return Unit.INSTANCE;
                };
                // On suspension the frame callback runs later, and the resumed call enters with
                // label 1, skipping this block.
                if (InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(frame, this) == suspended) {
                    return suspended;
                }
            }
            // A frame that saw scale 0 has skipped every animation to its end, so no further
            // frames are taken until animations are back on.
            if (label == 1 && durationScale == 0.0f) {
                label = 2;
                Function2<Object, Object, Object> positive = (scale, completion) -> (Float) scale > 0.0f;
                if (FlowKt.first(SnapshotStateKt.snapshotFlow(() -> SuspendAnimationKt.getDurationScale(context)), positive, this) == suspended) {
                    return suspended;
                }
            }
            // Reached after a frame or after the scale wait (label 2), and asks for the next
            // frame.
            label = 0;
        }
    }

    private void onFrame(CoroutineContext context, long frameNanos) {
        State override = (State) holder.getValue();
        // The override changes only the current time; the clock start below always takes the raw
        // frame time.
        long now = override != null ? (Long) override.getValue() : frameNanos;
        float scale = SuspendAnimationKt.getDurationScale(context);
        // Long.MIN_VALUE marks a clock that has not started yet.
        if (dispatcher.lastEventTime == Long.MIN_VALUE || durationScale != scale) {
            dispatcher.lastEventTime = frameNanos;
            // Each animation is reset so that it plays again from the new start time.
            for (int i = 0; i < dispatcher.listeners.getSize(); i++) {
                ((InfiniteTransition.TransitionAnimationState) dispatcher.listeners.get(i)).reset$animation_core_release();
            }
            durationScale = scale;
        }
        boolean allFinished = true;
        for (int i = 0; i < dispatcher.listeners.getSize(); i++) {
            InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) dispatcher.listeners.get(i);
            if (durationScale == 0.0f) {
                animation.skipToEnd$animation_core_release();
                continue;
            }
            if (!animation.isFinished$animation_core_release()) {
                // Play time is the elapsed time divided by the scale: 200,000,000 ns elapsed at
                // scale 2.0 gives 100,000,000 ns of play time.
                animation.onPlayTimeChanged$animation_core_release((long) ((now - dispatcher.lastEventTime) / durationScale));
            }
            if (!animation.isFinished$animation_core_release()) {
                allFinished = false;
            }
        }
        // With animations off, the running flag keeps whatever value it last had.
        if (durationScale != 0.0f) {
            dispatcher.isVisible.setValue(!allFinished);
        }
    }
}
