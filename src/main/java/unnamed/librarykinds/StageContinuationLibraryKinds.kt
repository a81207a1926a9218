package unnamed.librarykinds

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.ArrayList
import java.util.Objects
import unnamed.*

/**
 * Kinds 1, 2, 3, 8, 10 and 28 of unnamed.StageContinuation, moved here verbatim (left out of the build).
 * Each is a suspend lambda of a library the pom serves, and no project file builds it:
 * 1 = kotlinx-coroutines ChannelFlow.collectToFun (collectTo(producer); built only by the ChannelFlow
 * copy's produceIn), 2 and 10 = kotlinx-coroutines flow collect/emit lambdas (ValueConsumer.collect,
 * EventEmitter.emitTo), 28 = camera-camera2-pipe's graph reconfigure ("CXCP" log tag).
 * 3 = activity-compose PredictiveBackHandler's OnBackInstance job lambda (callback enabled, onBack(progress flow
 * that marks completion), check "You must collect the progress flow").
 * 8 = androidx.datastore DataMigrationInitializer.getInitializer's lambda { api -> runMigrations(migrations, api) }
 * (runMigrations stands in TaggedDispatcherLibraryKinds.runWithCleanUps).
 * In StageContinuation these kinds now fall to the `else` branches.
 */
class StageContinuationLibraryKinds(@JvmField var receiver: Any?, @JvmField val argument: Any?, completion: Continuation<*>?, @JvmField val arrayOfFields: Int) : BaseSuspendLambda(2, completion) {
    var label = 0

    fun create(value: Any?, completion: Continuation<*>): Any? {
        return when (this.arrayOfFields) {
            1 -> StageContinuation(this.argument as ChannelConsumer, completion, 1).also { it.receiver = value }
            2 -> StageContinuation(this.argument as ValueConsumer, completion, 2).also { it.receiver = value }
            3 -> StageContinuation(this.argument as ProgressTask, completion, 3)
            8 -> StageContinuation(this.argument as List<*>, completion, 8).also { it.receiver = value }
            10 -> StageContinuation(this.argument as EventEmitter, completion, 10).also { it.receiver = value }
            28 -> StageContinuation(this.receiver as CameraGraph, this.argument as ConfigRequest, completion, 28)
            else -> null
        }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        when (this.arrayOfFields) {
            1 -> {
                val producer = this.receiver as ProducerHandle?
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val consumer = this.argument as ChannelConsumer
                        // Cleared before suspending, so this continuation no longer references the
                        // producer while consume runs.
                        this.receiver = null
                        this.label = 1
                        if (consumer.consume(producer, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val collector = this.receiver as ValueCollector?
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val consumer = this.argument as ValueConsumer
                        // Cleared before suspending, so this continuation no longer references the
                        // collector while collect runs.
                        this.receiver = null
                        this.label = 1
                        if (consumer.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val task = this.argument as ProgressTask
                val flag: CollectedFlag
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A disabled task returns at once, and the block never runs.
                        if (!task.isEnabled()) {
                            return Unit
                        }
                        flag = CollectedFlag(0)
                        val block = task.block
                        val progress = task.progress
                        val flow = MappedFlow(ProgressSource(progress, true), ProgressCollector(flag, null), 0)
                        this.receiver = flag
                        this.label = 1
                        if (block.invoke(flow, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        flag = this.receiver as CollectedFlag
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block must have collected the progress flow by the time it returns, or this
                // body fails with the shown message. The flag handed to the collector records
                // whether that happened.
                if (!flag.collected) {
                    Failures.illegalState("You must collect the progress flow")
                    return null
                }
                return Unit
            }
            8 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val session = this.receiver as SyncSession
                        val handler = Handlers.shared
                        val list = this.argument as List<*>
                        this.label = 1
                        if (handler.handle(list, session, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = this.receiver as EventSink
                        val emitter = this.argument as EventEmitter
                        this.label = 1
                        if (emitter.emitTo(sink, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            28 -> {
                val outcome: Any?
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val controller = (this.receiver as CameraGraph).controller as CameraController
                        val config = (this.argument as ConfigRequest).config
                        this.label = 1
                        // The closed check and the read of the processor both happen under
                        // controller.lock. The lock is released before submit suspends.
                        val processor = synchronized(controller.lock) {
                            check(!controller.closed)
                            ((controller.components.sessionProvider as ValueProvider).get() as SessionHolder).processor
                        }
                        // A null processor ends this body with a failure before anything is
                        // submitted.
                        if (processor == null) {
                            Failures.illegalState("Required value was null.")
                            return null
                        }
                        outcome = processor.submit(config, this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val request = this.argument as ConfigRequest
                val configResult = outcome as ConfigResult
                if (Logging.isLoggable(3, "CXCP")) {
                    val outputs = request.config.outputs as Iterable<*>
                    val arrayList = ArrayList<Any?>(CollectionUtils.sizeOrDefault(outputs, 10))
                    for (output in outputs) {
                        val streams = (output as OutputSpec).streams as Iterable<*>
                        val arrayList2 = ArrayList<Any?>(CollectionUtils.sizeOrDefault(streams, 10))
                        for (stream in streams) {
                            val streamSpec = stream as StreamSpec
                            val buildString = "size=" + streamSpec.size + ", format=" + Formats.name(streamSpec.format) + ", dynamicRangeProfile" + streamSpec.dynamicRangeProfile
                            arrayList2.add(buildString)
                        }
                        arrayList.add(arrayList2)
                    }
                    Objects.toString(request.config.sessionMode)
                    arrayList.toString()
                }
                // Returns true only when the result code equals 1; every other code yields false.
                return configResult.code == 1
            }
            else -> return null
        }
    }
}
