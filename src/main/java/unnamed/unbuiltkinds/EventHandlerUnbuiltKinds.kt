package unnamed.unbuiltkinds

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import unnamed.*

/**
 * Moved verbatim from unnamed.EventHandler's emit (see README: unbuilt kinds): kinds 1, 3, 4, 6 and the old
 * default branch. EventHandler's only builder is BeautyMaskPresenter.downloadMask with the literal kind 0; no
 * file builds these kinds. They need MaskRequest (1), DuplicateHolder (3), SuccessEvent, FailureEvent,
 * JobHolder, SessionController, TaskState, Phase, ErrorInfo, LaunchBlock (4), ActionEvent, LiveFlag,
 * FloatState (6), ResultCallback5, Event2 (default), which stand nowhere. Left out of the build.
 */
class EventHandlerUnbuiltKinds(val kind: Int, val target: Any?, val payload: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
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
            6 -> {
                val evt = value as ActionEvent
                val isBusy = target as LiveFlag
                val pulse = payload as FloatState

                isBusy.setValue(true)
                pulse.update(evt.amount)
            }

            else -> {
                val cont = value as Continuation<*>
                val block = target as ResultCallback5
                val ev = payload as Event2
                block.deliver(ev, cont)
            }
        }
    }
}
