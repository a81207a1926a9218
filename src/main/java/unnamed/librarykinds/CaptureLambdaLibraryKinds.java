package unnamed.librarykinds;

import com.squareup.wire.internal.RealGrpcStreamingCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.CaptureLambda that are lambdas of libraries, moved here verbatim (with the constructor only
 * kind 8 used): kind 8 is compose-foundation's DefaultFlingBehavior.performFling animateDecay block, kind 18
 * Wire's RealGrpcStreamingCall completion lambda, kind 19 compose-runtime-saveable's SaveableStateHolderImpl
 * DisposableEffect ("Key was used multiple times"), kind 6 compose-foundation's ContentInViewNode beforeFrame lambda of
 * UpdatableAnimationState.animateToZero ("Scroll animation cancelled...", built only by TextRenderJob, a left-out copy of
 * that launch block), kind 12 lifecycle-runtime-compose's LifecycleEventEffect DisposableEffect (adds the observer, disposes
 * by removing it). No project file constructs them. Left out of the build.
 */
public final class CaptureLambdaLibraryKinds implements Function1 {

    public final int kind;
    public final Object state1, state2, state3;

    /**
     * Builds kind 8. The animation parameters are not stored.
     */
    public CaptureLambdaLibraryKinds(FloatHolder state1, ScrollConsumer state2, FloatHolder state3, AnimationParams unused) {
        kind=8;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    /**
     * Builds kind 6. The animatable is not stored, so state2 holds the job and state3 holds the
     * handle.
     */
    public CaptureLambdaLibraryKinds(TextRenderView state1, Animatable3 animatable, kotlinx.coroutines.Job state2, ScrollHandle state3) {
        kind=6;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    /**
     * Builds kind 12 (the hub's generic constructor, repeated here).
     */
    public CaptureLambdaLibraryKinds(Object state1, Object state2, Object state3, int kind) {
        this.kind=kind;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object invoke(Object arg) {

        switch(kind){

            case 6: {
                TextRenderView scroller = (TextRenderView) state1;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) state2;
                ScrollHandle handle = (ScrollHandle) state3;
                float delta = (Float) arg;
                float direction;
                if (scroller.positiveDirection) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                float scaled = direction * delta;
                ScrollLogic logic = scroller.scrollLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic target = handle.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scrollScope, offset, 1))) * direction;
                // If less was consumed than requested, the scroll animation job is cancelled.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(CancellationExceptions.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")", null));
                }
                return Unit.INSTANCE;
            }

            case 8: {
                FloatHolder previous = (FloatHolder) state1;
                ScrollConsumer consumer = (ScrollConsumer) state2;
                FloatHolder velocity = (FloatHolder) state3;
                FlingAnimationState animation = (FlingAnimationState) arg;
                // The delta is measured from the last value seen. previous is updated even when
                // only part of the delta is consumed.
                float delta = ((Number) animation.valueState.getValue()).floatValue() - previous.value;
                float consumed = consumer.scrollBy(delta);
                previous.value = ((Number) animation.valueState.getValue()).floatValue();
                velocity.value = ((Number) ((Function1) animation.typeConverter.fromVector).invoke(animation.velocityVector)).floatValue();
                // More than 0.5 left unconsumed stops the fling.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animation.cancelAnimation();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                LifecycleHost host = (LifecycleHost) state1;
                LifecycleEventSource source = (LifecycleEventSource) state2;
                Function1 callback = (Function1) state3;
                ValueRef ref = new ValueRef();
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(source, ref, callback, 0);
                host.getLifecycle().addObserver(observer);
                return new EffectDisposer(host, observer, ref, 2);
            }

            case 18:
                return RealGrpcStreamingCall.a((StreamChannel) state1, (StreamCall) state2, (StreamChannel) state3, (Throwable) arg);

            case 19: {
                StateHolderRegistry registry = (StateHolderRegistry) state1;
                RegistryEntry entry = (RegistryEntry) state3;
                Object result = null;
                EntryMap entries = registry.entries;
                // Each key may be registered only once. A new key first discards any saved state
                // stored under it.
                if (!entries.containsKey(state2)) {
                    registry.savedStates.remove(state2);
                    entries.put(state2, entry);
                    result = new EffectDisposer(registry, state2, entry, 3);
                } else {
                    ErrorMessages.throwIllegalArgument("Key ", state2, " was used multiple times ");
                }
                return result;
            }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
