package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
// One collector class shared by several flows; [kind] selects which one this instance serves.
class EventHandler(val kind: Int, val target: Any?, val payload: Any?) : FlowCollector<Any?> {

    /**
     * Each branch casts value, target and payload to the types its kind was built with, so a
     * mismatched pairing throws ClassCastException on the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val progress = (value as Number).toFloat()

                val editor = target as BeautyMaskPresenter
                val session = payload as MaskItem2

                val rv = (editor.getPresenter() as FilterToolPresenter).binding.masks
                val adapter = rv.adapter

                // If the list holds another adapter or none, the progress value is ignored.
                if (adapter is MaskAdapter) {
                    adapter.setProgressByKey(session.id, progress)
                }
            }
            1 -> {
                val progress = (value as Number).toFloat()
                val editor = target as BeautyEditorPresenter
                val req = payload as MaskRequest

                val rv = editor.view.getBinding().maskList
                val adapter = rv.adapter

                if (adapter is MaskListAdapter2) {
                    val toolId = req.getToolId()
                    // Rows are matched by tool id, not by position. If no row has that id, the
                    // progress is dropped.
                    val idx = adapter.items.indexOfFirst { (it as MaskRequest).getToolId() == toolId }
                    if (idx != -1) {
                        adapter.setProgress(idx, progress)
                    }
                }
            }
            2 -> {
                val progress = (value as Number).toFloat()

                val panel = target as FilterToolPresenter
                val session = payload as MaskItem2

                val rv = panel.binding.masks
                val adapter = rv.adapter

                if (adapter is MaskAdapter) {
                    adapter.setProgressByKey(session.id, progress)
                }
            }
            3 -> {
                val evt = value as Logger2
                val key = evt.value

                // Only an event for this instance's key releases the waiters.
                if (key == target as String) {
                    Logger2.check(key)

                    val channelResults = payload as ResultChannel
                    for (waiter in channelResults.waiters) {
                        (waiter as DuplicateHolder).resume(Unit)
                    }
                }
            }
            4 -> {
                when (val evt = value as SessionEvent) {
                    is SuccessEvent -> {
                        val h = target as JobHolder
                        val job = h.element as SessionController

                        val result = evt.result

                        job.run {
                            synchronized(lock) {
                                // The state check and the write share one lock, so a result is
                                // never stored or acted on once closing has begun.
                                if (state != State.CLOSING && state != State.CLOSED) {
                                    sessionResult = result
                                    CoroutineLauncher2.launch(
                                        scope,
                                        null,
                                        null,
                                        LaunchBlock(job, null, 0),
                                        3
                                    )
                                }
                            }
                        }
                    }
                    is FailureEvent -> {
                        val h = target as JobHolder
                        val job = h.element as SessionController

                        job.release()
                    }
                    is CancelEvent -> {
                        val h = target as JobHolder
                        val job = h.element as SessionController

                        job.release()

                        val s = payload as TaskState
                        synchronized(s.lock) {
                            // A cancel that arrives after the task finished leaves its phase and
                            // error untouched, and completion is completed at most once.
                            if (!s.isFinished()) {
                                val info = evt.error
                                if (info != null) {
                                    s.lastError = info
                                    val code = info.code
                                    // Codes 6, 1 and 2 count as expected. Any other code is also
                                    // passed to ErrorInfo.describe.
                                    if (code == 6 || (code == 1 || code == 2)) {
                                        s.phase = Phase.EXPECTED_ERROR
                                        s.toString()
                                    } else {
                                        s.phase = Phase.UNEXPECTED_ERROR
                                        s.toString()
                                        ErrorInfo.describe(info.code)
                                    }
                                } else {
                                    s.phase = Phase.CLOSED
                                }
                                s.completion.complete()
                                s.update()
                            }
                        }
                    }
                }
            }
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
            6 -> {
                val evt = value as ActionEvent
                val isBusy = target as LiveFlag
                val pulse = payload as FloatState

                isBusy.setValue(true)
                pulse.update(evt.amount)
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

            else -> {
                val cont = value as Continuation
                val block = target as ResultCallback5
                val ev = payload as Event2
                block.deliver(ev, cont)
            }
        }
    }
}
