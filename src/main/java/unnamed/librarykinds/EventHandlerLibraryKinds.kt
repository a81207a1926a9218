package unnamed.librarykinds

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import unnamed.*

/**
 * Moved verbatim from unnamed.EventHandler's emit (see README: library kinds): kind 5 is kotlinx-coroutines' collector
 * of Flow.first(predicate) (the match stored in the slot, then the AbortFlowException that carries the
 * collector); kind 7 is compose-material's ripple state layer (StateLayer.handleInteraction: hover, focus and
 * drag interactions pushed and popped, alpha 0.08/0.1/0.16, 45 ms in, 150 ms out for drag). No project file
 * builds EventHandler with these kinds (its only builder, BeautyMaskPresenter.downloadMask, passes 0).
 * Left out of the build: a library copy.
 */
class EventHandlerLibraryKinds(val kind: Int, val target: Any?, val payload: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val condition = target as suspend (Any?) -> Boolean
                if (condition(value)) {
                    val slot = payload as JobHolder
                    slot.element = value
                    // The match is stored in the slot before throwing, so it is readable once the
                    // abort is caught. The exception carries this collector, which ends collection
                    // after the first value that satisfies the condition.
                    throw FlowAbortException(this)
                }
            }
            7 -> {
                val evt = value as ServiceEvent
                val bridge = target as PresenterUseCase

                // NoOpEvent is handled before payload is cast, and it is queued while the bridge
                // is not attached.
                if (evt is NoOpEvent) {
                    if (bridge.attached) {
                        bridge.handlePress(evt)
                    } else {
                        bridge.pendingEvents.add(evt)
                    }
                    return
                }

                val scope = payload as LaunchScope

                var animator = bridge.controller
                // The controller is created lazily on the first other event, with alpha starting
                // at 0.
                if (animator == null) {
                    val initial = bridge.bounded
                    val callback = bridge.onUpdate
                    animator = EffectController()
                    animator.bounded = initial
                    animator.onUpdate = callback
                    animator.alpha = SpringAnimator(0f, ValueSpecs.floatConverter, 0.01f, 8)
                    animator.events = ArrayList<ServiceEvent>()
                    ModifierNodeUtils.invalidate(bridge)
                    bridge.controller = animator
                }

                // The queue works as a stack. Active, Cancelable and ServiceLocator events push,
                // and the others remove their source. Removing a source that is absent changes
                // nothing.
                val queue = animator.events as ArrayList<Any?>
                when (evt) {
                    is ActiveEvent -> {
                        queue.add(evt)
                    }
                    is InactiveEvent -> {
                        queue.remove(evt.source)
                    }
                    is CancelableEvent -> {
                        queue.add(evt)
                    }
                    is ReleaseEvent -> {
                        queue.remove(evt.source)
                    }
                    is ServiceLocatorEvent -> {
                        queue.add(evt)
                    }
                    is ServiceHolderEvent -> {
                        queue.remove(evt.source)
                    }
                    is ConfigEvent -> {
                        queue.remove(evt.source)
                    }
                    else -> return
                }

                // The most recently pushed event that is still present decides the animation. An
                // empty queue gives null.
                val resolved = ListUtils.lastOrNull(queue) as ServiceEvent?
                val currentActive = animator.current as ServiceEvent?

                if (currentActive != resolved) {
                    // A non-null top animates toward its offset. Null slides back using a spec
                    // picked from the event that is leaving.
                    if (resolved != null) {
                        (animator.onUpdate as UpdateCallback).invoke()

                        val targetOffset = when (resolved) {
                            is ActiveEvent -> 0.08f
                            is CancelableEvent -> 0.1f
                            is ServiceLocatorEvent -> 0.16f
                            else -> 0f
                        }

                        val interp = when (resolved) {
                            is ActiveEvent -> AnimationSpecs.defaultSpec
                            is CancelableEvent -> DurationSpec(45, 0, MotionDefaults2.easing)
                            is ServiceLocatorEvent -> DurationSpec(45, 0, MotionDefaults2.easing)
                            else -> AnimationSpecs.defaultSpec
                        }

                        CoroutineLauncher2.launch(scope, null, null, AnimateBlock(animator, targetOffset, interp, null), 3)
                    } else {
                        // This still reads the previous event, because current is only replaced
                        // after the launch.
                        val leaving = animator.current as ServiceEvent?
                        val interp = when (leaving) {
                            is ActiveEvent -> AnimationSpecs.defaultSpec
                            is CancelableEvent -> AnimationSpecs.defaultSpec
                            is ServiceLocatorEvent -> DurationSpec(150, 0, MotionDefaults2.easing)
                            else -> AnimationSpecs.defaultSpec
                        }

                        CoroutineLauncher2.launch(scope, null, null, SlideBlock(animator, interp, null, 22), 3)
                    }

                    // This is set after both launches so that the leaving-spec lookup above sees
                    // the old value.
                    animator.current = resolved
                }
            }
        }
    }
}
