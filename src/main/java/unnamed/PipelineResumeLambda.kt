/*
 * Runs one of three suspend bodies against a PipelineStage as a hand-built state machine, chosen
 * by mode. invoke makes a fresh instance through create and starts it with invokeSuspend(Unit).
 * Before each suspending call the code sets label to the next resume point and returns
 * COROUTINE_SUSPENDED if the call suspends, so a later resume enters the matching branch. Mode 0
 * runs pipeline.execute once. Mode 1 awaits the secondary ResultChannel and then collects the
 * buffered updates flow into a PipelineCollector. Any other mode returns the current FinalState as
 * is, or runs prepare and then fetch(false) and returns its ModeHolder.
 */
package unnamed

import kotlin.coroutines.Continuation
class PipelineResumeLambda(val pipeline: PipelineStage, completion: Continuation?, val mode: Int) :
    BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not started, and any value without a branch reports an illegal resume.
     */
    var label = 0

    /**
     * Ignores value and copies pipeline and mode, so every invoke starts from a new instance at
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation): Continuation = PipelineResumeLambda(pipeline, completion, mode)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts differ by mode, but create ignores p1 in every case.
        return when (mode) {
            0 -> (create(
                p1 as ValueCollector<*>,
                p2 as Continuation
            ) as PipelineResumeLambda).invokeSuspend(
                Unit
            )

            1 -> (create(p1 as TaskScope, p2 as Continuation) as PipelineResumeLambda).invokeSuspend(Unit)
            else -> (create(p1 as TaskScope, p2 as Continuation) as PipelineResumeLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        // Set before execute so that a resume after suspension enters branch 1 and
                        // finishes with Unit.
                        label = 1
                        val stepResult = pipeline.execute(this)
                        if (stepResult === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> ResultChecks.checkResult(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        label = 1
                        // The updates flow is not collected until the secondary channel's await
                        // completes.
                        val done = (pipeline.signals.secondary as ResultChannel).await(this)
                        if (done === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> ResultChecks.checkResult(result)
                    2 -> {
                        ResultChecks.checkResult(result)
                        return Unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bufferScope = FlowOps.buffer(pipeline.source().updates(), -1)
                val family = PipelineCollector(3, pipeline)
                // Label 2 makes the resume after collection return Unit straight away.
                label = 2
                if (bufferScope.collect(family, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                Unit
            }

            else -> {
                val self = pipeline.state
                when (label) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        // A FinalState is returned without running prepare or fetch.
                        if (self.currentValue() is FinalState) return self.currentValue()

                        try {
                            label = 1
                            if (pipeline.prepare(this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            // A prepare failure is returned as a ThrowableWrapper value instead of
                            // being thrown.
                            return ThrowableWrapper(e, -1)
                        }
                    }

                    // Resume after prepare suspended; a failure delivered here is wrapped the same
                    // way.
                    1 -> try {
                        ResultChecks.checkResult(result)
                    } catch (e: Throwable) {
                        return ThrowableWrapper(e, -1)
                    }

                    2 -> {
                        ResultChecks.checkResult(result)
                        // On resume after fetch suspended, the delivered result is the ModeHolder
                        // itself.
                        return result as ModeHolder
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                // Label 2 is set first, so both the direct and the resumed fetch result end as a
                // ModeHolder.
                val gated = pipeline.fetch(false, this)
                if (gated === coroutineSuspended) {
                    return coroutineSuspended
                }
                gated as ModeHolder
            }
        }
    }
}
