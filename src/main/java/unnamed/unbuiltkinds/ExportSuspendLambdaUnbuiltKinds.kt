package unnamed.unbuiltkinds

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.concurrent.CancellationException
import unnamed.*

/**
 * Moved verbatim from unnamed.ExportSuspendLambda (see README: unbuilt kinds): kinds 0-4, with the two
 * constructors only they use. The only file that names ExportSuspendLambda, MultiTaskFunction0 (kind 15),
 * passes the literal kind 5; no file builds kinds 0-4. They need mu5, ma8, LengthHolder (0),
 * ExportDoneCallback, ImageExportDoneCallback, ImageFiles, ExportFormat, ExportErrorType (1, 2), CoroutineJob,
 * OffsetUpdateBlock (3), VideoExportFragment, ProgressUpdater, ProgressEffect, ExportListener (4), which stand
 * nowhere. Left out of the build.
 */
class ExportSuspendLambdaUnbuiltKinds private constructor(
    val caseId: Int,
    val durationSec: Long,
    var source: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    completion: kotlin.coroutines.Continuation<*>?
) : l7a(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    /**
     * The fragment is kept in source, so cases 1, 2 and 4 read it from there.
     */
    constructor(
        fragment: androidx.fragment.app.Fragment?,
        firstArg: Any?,
        secondArg: Serializable?,
        durationSec: Long,
        completion: kotlin.coroutines.Continuation<*>?,
        caseId: Int
    ) : this(caseId, durationSec, fragment, firstArg, secondArg, completion)

    /**
     * Always builds case 3, with source starting as null.
     */
    constructor(
        owner: CoroutineJob?,
        spec: z24?,
        durationSec: Long,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(3, durationSec, null, owner, spec, completion)

    constructor(
        firstArg: Any?,
        durationSec: Long,
        secondArg: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        caseId: Int
    ) : this(caseId, durationSec, null, firstArg, secondArg, completion)

    fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> {
        return when (caseId) {
            0 -> ExportSuspendLambdaUnbuiltKinds(firstArg as mu5, durationSec, secondArg as ServiceProvider, completion, 0)
            1 -> ExportSuspendLambdaUnbuiltKinds(source as CameraFragment, firstArg as String, secondArg as String, durationSec, completion, 1)
            2 -> ExportSuspendLambdaUnbuiltKinds(source as CameraFragment, firstArg as Bitmap, secondArg as String, durationSec, completion, 2)
            3 -> ExportSuspendLambdaUnbuiltKinds(firstArg as CoroutineJob, secondArg as z24, durationSec, completion)
            4 -> ExportSuspendLambdaUnbuiltKinds(source as VideoExportFragment, firstArg as cu8, secondArg as cu8, durationSec, completion, 4)
            else -> throw IllegalStateException("Unknown caseId: $caseId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // Every call builds a fresh instance through create and runs it from label 0. Cases 0
            // to 4 cast the first argument to f72, and case 5 casts it to rb9.
            0, 1, 2, 3, 4 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ExportSuspendLambdaUnbuiltKinds).invokeSuspend(Unit)
            else -> throw IllegalStateException("Unknown caseId: $caseId")
        }
    }

    fun invokeSuspend(result: Any?): Any? {
        val suspended = g72.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val store = secondArg as ServiceProvider
                var release: ma8? = null
                when (label) {
                    0 -> {
                        p29.b(result)
                        val callback = firstArg as mu5
                        label = 1
                        if (callback.o(this) === suspended) return suspended
                    }
                    1 -> p29.b(result)
                    2 -> {
                        release = source as ma8
                        p29.b(result)
                    }
                    3 -> {
                        p29.b(result)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // release is null only when coming from label 0 or 1. Both store.a calls therefore
                // run in this order: the value first, then release.
                if (release == null) {
                    val value = LengthHolder(durationSec)
                    release = ma8(value)
                    // source carries release across the suspension at label 2. On resumption
                    // release is non-null, so the body skips this block and goes on to the second
                    // store.a call.
                    source = release
                    label = 2
                    if (store.a(value, this) === suspended) return suspended
                }
                // Cleared before the last suspension so the instance no longer references release.
                source = null
                label = 3
                if (store.a(release, this) === suspended) return suspended
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        p29.b(result)
                        val fragment = source as CameraFragment
                        val path = firstArg as String
                        val tag = secondArg as String
                        val callback = ExportDoneCallback(fragment, tag, durationSec)
                        label = 1
                        if (fragment.finishExport(path, false, callback, this) === suspended) return suspended
                    }
                    1 -> p29.b(result)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val fragment = source as CameraFragment
                val saved: Any?
                when (label) {
                    0 -> {
                        p29.b(result)
                        val loader = fragment.bitmapLoader.value
                        val bitmap = firstArg as Bitmap
                        val name = "persona_" + fragment.dateFormat.format(Date())
                        label = 1
                        saved = ImageFiles.saveBitmap(loader, bitmap, "", name, ExportFormat.JPEG, this)
                        if (saved === suspended) return suspended
                    }
                    1 -> {
                        p29.b(result)
                        saved = result
                    }
                    2 -> {
                        p29.b(result)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val path = saved as String?
                if (path == null) {
                    fragment.requireActivityState().reportStatus(true, "write_failed", ExportErrorType.EXPORT_ERROR, null)
                    FragmentCoroutineUtils.launchOnViewLifecycle(fragment, CameraFragmentAction(fragment, 6))
                    return Unit
                }
                val length = File(path).length()
                var size: Long? = length
                // A zero or negative length becomes null. For example, 2,560,000 bytes gives 2500
                // below.
                if (size!! <= 0L) size = null
                // File size in kilobytes, or null when the file is empty or missing
                val sizeKb: Int? = size?.let { (it / 1024L).toInt() }
                val tag = secondArg as String
                val bitmap = firstArg as Bitmap
                val callback = ImageExportDoneCallback(fragment, tag, durationSec, bitmap, sizeKb)
                label = 2
                if (fragment.finishExport(path, true, callback, this) === suspended) return suspended
                return Unit
            }
            3 -> {
                val owner = firstArg as CoroutineJob
                val animatable = owner.animatable
                // Only labels 0, 1 and 2 are valid for this body.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) p29.b(result)
                try {
                    if (label != 2) {
                        val spec: z24
                        if (label == 0) {
                            val wasRunning = animatable.d.value as Boolean
                            var chosen = secondArg as z24
                            // When the animatable was already running, the given spec is kept only
                            // if it is an ru9. Otherwise AnimationDefaults.spec replaces it.
                            if (wasRunning) {
                                chosen = if (chosen is ru9) chosen else AnimationDefaults.spec
                            }
                            spec = chosen
                            // Read again after the choice above. Only when not running does the
                            // body call animatable.e and then invoke onStart. A running animatable
                            // gets neither.
                            if (!(animatable.d.value as Boolean)) {
                                // spec is kept in source because locals do not survive the
                                // suspension at label 1.
                                source = spec
                                label = 1
                                if (animatable.e(qp5(durationSec), this) === suspended) return suspended
                                owner.onStart.invoke()
                            }
                        } else {
                            spec = source as z24
                            p29.b(result)
                            owner.onStart.invoke()
                        }
                        val target = qp5.c((animatable.d() as qp5).a, durationSec)
                        val targetOffset = qp5(target)
                        val block = OffsetUpdateBlock(owner, target)
                        source = null
                        label = 2
                        if (oj.a(animatable, targetOffset, spec, block, this, 4) === suspended) return suspended
                    } else {
                        p29.b(result)
                    }
                    // Reached only after a normal finish. A CancellationException skips these
                    // resets, and the body still returns Unit.
                    owner.runningState.value = false
                    owner.isRunning = false
                } catch (e: CancellationException) {
                    // A cancelled animation ends the body quietly
                }
                return Unit
            }
            4 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        p29.b(result)
                        val fragment = source as VideoExportFragment
                        val exporter = fragment.exporter
                        val inputUri = (firstArg as cu8).a as String
                        val outputFile = (secondArg as cu8).a as File
                        val progress = ProgressUpdater(fragment, 1)
                        // The label is set before the continuation is created, so a resumption
                        // lands in label 1 and returns the delivered result.
                        label = 1
                        val continuation = dg1(1, vr5.b(this))
                        continuation.v()
                        val transformerBuilder = androidx.media3.transformer.k1.b(exporter.context)
                        val mimeType = r27.l("video/avc")
                        uo5.f("Not a video MIME type: %s", mimeType, r27.k(mimeType))
                        transformerBuilder.b = mimeType
                        val transformer = transformerBuilder.a()
                        val uri = Uri.parse(inputUri)
                        val mediaItem = zv6.b(uri)
                        val editedItem = androidx.media3.transformer.w(androidx.media3.transformer.w.b(mediaItem))
                        val sequenceBuilder = androidx.media3.transformer.x.b()
                        sequenceBuilder.a.b(editedItem)
                        val sequence = androidx.media3.transformer.x(sequenceBuilder)
                        val compositionBuilder = androidx.media3.transformer.j.b(sequence)
                        compositionBuilder.d = true
                        compositionBuilder.f = 2
                        val audioProcessors = k63.a
                        val effect: BaseEffect = ProgressEffect()
                        effect.callback = FrameProgressLambda(progress, durationSec, 3)
                        val videoEffects = listOf(effect)
                        compositionBuilder.c = x33(audioProcessors, videoEffects)
                        val composition = compositionBuilder.a()
                        // Milliseconds to microseconds
                        val durationUs = if (durationSec > 0L) 1000L * durationSec else 0L
                        // For example, durationSec 1500 gives durationUs 1,500,000. Zero or a
                        // negative value gives 0.
                        val listener = ExportListener(progress, transformer, durationUs, continuation)
                        transformer.g()
                        transformer.f.a(listener)
                        // A thread without a looper falls back to the main looper for the handler.
                        val looper = Looper.myLooper() ?: Looper.getMainLooper()
                        val handler = Handler(looper)
                        // Registered before the export starts, so cancelling the continuation
                        // reaches the transformer and handler.
                        continuation.x(CancellationCallback(8, handler, transformer))
                        transformer.f(composition, outputFile.path)
                        val pending = continuation.s()
                        // A result already delivered is returned directly. Otherwise
                        // COROUTINE_SUSPENDED is returned and the listener resumes the body later.
                        if (pending !== outcome) outcome = pending
                    }
                    1 -> {
                        p29.b(result)
                        outcome = result
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> throw IllegalStateException("Unknown caseId: $caseId")
        }
    }
}
