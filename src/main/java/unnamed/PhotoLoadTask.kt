/*
 * Loads a photo for a fragment, waits for two background jobs, builds the editor input from the
 * photo and the detected face points, and then launches the editor. The task is a resumable state
 * machine. Before each suspension, resumeCase records the stage reached, and argument0 to
 * argument3 and extra hold the locals that resumeBody restores on re-entry. invoke runs a fresh
 * copy made by create from stage 0, and invokeSuspend feeds each resumed result back into
 * resumeBody. A failure after both jobs start is reported to Crashlytics and the photo is decoded
 * directly instead, and every finishing path sends a screen event and performs the launch action.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Resumable task shared by several coroutine blocks; [mode] selects the block and
 * [resumeCase] holds the point at which the block was suspended.
 */
class PhotoLoadTask : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Stage to resume at: 0 on the first run, 1 after the image load, 2 after the face job await,
     * 3 after the preview publish, 4 after the mask job await, and 5 after the fallback's mask
     * await. Any other value reaches the illegal-state branch in resumeBody.
     */
    @JvmField var resumeCase: Int = 0
    /**
     * Coroutine scope stored by create, in which the two async jobs are started at stage 0. It is
     * set to null alongside the saved locals before each suspension.
     */
    @JvmField var receiver: Any? = null
    /**
     * Holds the source read from the "data" argument across every suspension, including the
     * fallback one.
     */
    @JvmField var argument0: Any? = null
    /**
     * Holds the mask job for stages 1 to 4. It is set to null before the fallback suspension.
     */
    @JvmField var argument1: Any? = null
    /**
     * Holds the face job only until it is awaited, so it is kept for stage 1 and set to null from
     * stage 2 on.
     */
    @JvmField var argument2: Any? = null
    /**
     * Holds the normalized photo for stages 2 to 4, where the preview and the input are built from
     * it.
     */
    @JvmField var argument3: Any? = null
    /**
     * Selects the coroutine block. create and resumeBody handle only mode 2 and throw
     * IllegalStateException for any other value.
     */
    @JvmField val mode: Int
    /**
     * The LoadingFragment the block reads its arguments from and writes values to. create and
     * resumeBody cast it, so any other type throws ClassCastException.
     */
    @JvmField var first: Any? = null
    /**
     * The PhotoHost handed to the mask job when it is started at stage 0.
     */
    @JvmField val second: Any?
    @JvmField var extra: Any? = null

    /**
     * Used for mode 2, with the pair it needs in first and second.
     */
    constructor(firstValue: Any?, secondValue: Any?, completion: Continuation<*>?, mode: Int) : super(2, completion) {
        this.mode = mode
        first = firstValue
        second = secondValue
    }

    /**
     * Each call builds a fresh task from the constructor values and stores the scope in receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // create ignores this task's runtime fields. The copy starts at resumeCase 0 with only
        // first, second and the scope set, so one instance can be invoked repeatedly without
        // sharing stage state.
        when (mode) {
            2 -> {
                val task = PhotoLoadTask(first as LoadingFragment, second as PhotoHost, completion, 2)
                task.receiver = value
                return task
            }
            // Mode 3 (firebase-sessions' session-start publisher) stands in librarykinds/PhotoLoadTaskLibraryKinds.
            // Modes 0 and 1, which no file builds, stand in unbuiltkinds/PhotoLoadTaskUnbuiltKinds.
            else -> throw IllegalStateException("library kind " + mode)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts a fresh run with Unit as the incoming result. The return value is
        // COROUTINE_SUSPENDED if the block suspends, or Unit if it finishes at once.
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as PhotoLoadTask).resumeBody(Unit)
    }

    /**
     * A successful resume passes its value, and a failed one is wrapped by
     * BaseSuspendLambda.failure. Each stage hands that value to ResultChecks.throwOnFailure before
     * using it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    /**
     * Runs the block from the stage in resumeCase. The nested labelled runs serve as jump targets.
     * Returning to l21, l20 or l19 continues just after the matching suspension, l18 enters the
     * failure fallback, and l17 builds the input from fallback results. l16 and l15 both skip
     * ahead to the launch code.
     */
    fun resumeBody(`$result`: Any?): Any? {
        when (mode) {
            2 -> {
                val fragment = first as LoadingFragment
                val scope = receiver as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val stage = resumeCase
                lateinit var source: SerializableMarker
                run l15@{
                    run l16@{
                        var fallback: Bitmap? = null
                        var fallbackDetections: Any? = null
                        run l17@{
                            lateinit var maskDeferred: Deferred<*>
                            lateinit var failure: Throwable
                            run l18@{
                                var detections: Any? = null
                                lateinit var photo: Bitmap
                                run l19@{
                                    run l20@{
                                        run l21@{
                                            lateinit var faceDeferred: Deferred<*>
                                            var loaded: Any? = null
                                            // Stages 1 to 5 restore their locals from the saved
                                            // fields. At stages 1 to 4, a failed result is sent
                                            // into the fallback instead of continuing.
                                            if (stage != 0) {
                                                if (stage != 1) {
                                                    if (stage != 2) {
                                                        if (stage != 3) {
                                                            if (stage != 4) {
                                                                if (stage == 5) {
                                                                    // Stage 5 resumes the fallback's mask await. A
                                                                    // failed await becomes an empty detection list, so
                                                                    // the fallback input is still built, just with no
                                                                    // face points.
                                                                    fallback = extra as Bitmap?
                                                                    source = argument0 as SerializableMarker
                                                                    fallbackDetections = try {
                                                                        ResultChecks.throwOnFailure(`$result`)
                                                                        `$result`
                                                                    } catch (t: Throwable) {
                                                                        emptyList<Any?>()
                                                                    }
                                                                    return@l17
                                                                }
                                                                // Reached for any stage value outside 0 to 5.
                                                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                                return null
                                                            }
                                                            // Stage 4: the mask job's result is the detection
                                                            // list used to build the input.
                                                            photo = argument3 as Bitmap
                                                            maskDeferred = argument1 as Deferred<*>
                                                            source = argument0 as SerializableMarker
                                                            try {
                                                                ResultChecks.throwOnFailure(`$result`)
                                                                detections = `$result`
                                                                return@l19
                                                            } catch (t: Throwable) {
                                                                failure = t
                                                                return@l18
                                                            }
                                                        }
                                                        // Stage 3: the preview publish finished, so the next
                                                        // step is awaiting the mask job.
                                                        photo = argument3 as Bitmap
                                                        maskDeferred = argument1 as Deferred<*>
                                                        source = argument0 as SerializableMarker
                                                        try {
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            return@l20
                                                        } catch (t: Throwable) {
                                                            failure = t
                                                            return@l18
                                                        }
                                                    }
                                                    // Stage 2: the face job finished. Its value is
                                                    // discarded, and only a failure changes the path.
                                                    photo = argument3 as Bitmap
                                                    maskDeferred = argument1 as Deferred<*>
                                                    source = argument0 as SerializableMarker
                                                    try {
                                                        ResultChecks.throwOnFailure(`$result`)
                                                        return@l21
                                                    } catch (t: Throwable) {
                                                        failure = t
                                                        return@l18
                                                    }
                                                }
                                                // Stage 1: the image load result, a nullable Bitmap,
                                                // is normalized below.
                                                faceDeferred = argument2 as Deferred<*>
                                                maskDeferred = argument1 as Deferred<*>
                                                source = argument0 as SerializableMarker
                                                try {
                                                    ResultChecks.throwOnFailure(`$result`)
                                                    loaded = `$result`
                                                } catch (t: Throwable) {
                                                    failure = t
                                                    return@l18
                                                }
                                            } else {
                                                // No catch surrounds this check, so a failed result
                                                // at stage 0 leaves resumeBody instead of entering
                                                // the fallback.
                                                ResultChecks.throwOnFailure(`$result`)
                                                val arguments: Bundle? = fragment.arguments
                                                val serializable: Serializable? = if (arguments != null) {
                                                    arguments.getSerializable("data")
                                                } else {
                                                    null
                                                }
                                                // The "data" argument must hold a SerializableMarker. A
                                                // missing bundle or entry makes this cast throw
                                                // before either job starts.
                                                source = serializable as SerializableMarker
                                                val host = second as PhotoHost
                                                // Both jobs start before any suspension, so they run
                                                // alongside the photo load. The mask job gets the
                                                // host, and its result later becomes the detection
                                                // list.
                                                maskDeferred = scope.async(block = FragmentTaskBlock(fragment, host, null, 18) as suspend CoroutineScope.() -> Any?)
                                                faceDeferred = scope.async(block = FragmentTaskBlock(fragment, null, 17) as suspend CoroutineScope.() -> Any?)
                                                try {
                                                    // A source that is not a FacePhotoContainer skips
                                                    // loading and input building. Neither job is
                                                    // awaited, and the editor is launched.
                                                    if (source !is FacePhotoContainer) {
                                                        return@l16
                                                    }
                                                    val loader = EditorSessions.current().host.imageLoader()
                                                    val path = (source as FacePhotoContainer).photoUrl
                                                    val config = Bitmap.Config.ARGB_8888
                                                    // Locals that must survive the load are saved and
                                                    // resumeCase is set before the call, so a resume at
                                                    // stage 1 can restore them.
                                                    receiver = null
                                                    argument0 = source
                                                    argument1 = maskDeferred
                                                    argument2 = faceDeferred
                                                    resumeCase = 1
                                                    loaded = ImageLoading.load(loader, path, config, this)
                                                    // If the load suspends, the task returns now and
                                                    // later continues at stage 1 through invokeSuspend.
                                                    if (loaded === suspended) {
                                                        return suspended
                                                    }
                                                } catch (t: Throwable) {
                                                    failure = t
                                                    return@l18
                                                }
                                            }
                                            try {
                                                // A null load result stays null, and only an actual
                                                // bitmap goes through the session's normalizer.
                                                var loadedPhoto = loaded as Bitmap?
                                                if (loadedPhoto != null) {
                                                    loadedPhoto = (EditorSessions.current().normalizer.value as BitmapNormalizer).normalize(loadedPhoto)
                                                }
                                                // The face box is taken from the source even when
                                                // loading returned null.
                                                fragment.values = (source as FacePhotoContainer).boundingBox
                                                // With no photo there is nothing to preview or
                                                // build, so the block goes straight to the launch
                                                // code. fragment.values is already set at this
                                                // point.
                                                if (loadedPhoto == null) {
                                                    return@l16
                                                }
                                                photo = loadedPhoto
                                                receiver = null
                                                argument0 = source
                                                argument1 = maskDeferred
                                                argument2 = null
                                                argument3 = photo
                                                resumeCase = 2
                                                // The face job must finish before the preview is
                                                // published. Its result is not used, but a failure
                                                // from it enters the fallback.
                                                if ((suspend { faceDeferred.await() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                                    return suspended
                                                }
                                            } catch (t: Throwable) {
                                                failure = t
                                                return@l18
                                            }
                                        }
                                        try {
                                            val preview = fragment.previewState()
                                            // The thumbnail published for the preview is the photo
                                            // scaled down with DensityUtils.dp(110), and it is
                                            // published before the detections are awaited.
                                            val thumbnail = BitmapUtils.scaleDown(photo, DensityUtils.dp(110))
                                            receiver = null
                                            argument0 = source
                                            argument1 = maskDeferred
                                            argument2 = null
                                            argument3 = photo
                                            resumeCase = 3
                                            if (preview.publish(thumbnail) === suspended) {
                                                return suspended
                                            }
                                        } catch (t: Throwable) {
                                            failure = t
                                            return@l18
                                        }
                                    }
                                    try {
                                        receiver = null
                                        argument0 = source
                                        argument1 = maskDeferred
                                        argument2 = null
                                        argument3 = photo
                                        resumeCase = 4
                                        // The mask job's result is used here directly if it is
                                        // already available, or at stage 4 after a suspension.
                                        detections = (suspend { maskDeferred.await() }).startCoroutineUninterceptedOrReturn(this)
                                        if (detections === suspended) {
                                            return suspended
                                        }
                                    } catch (t: Throwable) {
                                        failure = t
                                        return@l18
                                    }
                                }
                                try {
                                    // A result that is not a List makes this cast throw, which
                                    // also sends the block into the fallback.
                                    val faces = detections as List<*>
                                    val session = EditorSessions.current()
                                    val matrix = fragment.values
                                    val frame = fragment.frameInfo
                                    val collected = ArrayList<Any?>()
                                    for (item in faces) {
                                        val face = item as DetectedFace?
                                        val points: List<*>? = if (face != null) face.points() else null
                                        if (points != null) {
                                            collected.add(points)
                                        }
                                    }
                                    // Each non-null DetectedFace with a non-null points list
                                    // contributes its points. flatten then toSet removes
                                    // duplicates across faces while keeping first-seen order. For
                                    // example, faces with points [a, b] and [b, c] give [a, b, c].
                                    val merged = (collected as List<List<*>>).flatten().toSet().toList()
                                    val input = EditorInput(photo, matrix, frame, merged, 32736)
                                    // Setting session.input is the last step before the launch
                                    // code, so the launched editor sees this input.
                                    session.input = input
                                    return@l15
                                } catch (t: Throwable) {
                                    // Any exception from the input build above is caught here and
                                    // also goes through the Crashlytics report and fallback below.
                                    failure = t
                                }
                            }
                            // Loading failed: report it and fall back to decoding the file directly.
                            FirebaseCrashlytics.getInstance().recordException(failure)
                            // The fallback handles only face sources. Any other source goes to the
                            // launch code with no input set.
                            if (source !is FacePhotoContainer) {
                                return@l16
                            }
                            val fileSource = source as FacePhotoContainer
                            val path = fileSource.photoUrl
                            // Decodes the file at photoUrl directly, with the third argument
                            // false. No try surrounds this call, so a failure here leaves
                            // resumeBody.
                            fallback = BitmapDecoding.decode(EditorSessions.current().host.context, path, false)
                            fragment.values = fileSource.boundingBox
                            receiver = null
                            argument0 = source
                            // Only the source and the fallback bitmap are saved for stage 5. The
                            // mask job is reached through the await below.
                            argument1 = null
                            argument2 = null
                            argument3 = null
                            extra = fallback
                            resumeCase = 5
                            // If the mask job itself failed, await throws and the fallback
                            // continues with an empty detection list instead.
                            fallbackDetections = try {
                                (suspend { maskDeferred.await() }).startCoroutineUninterceptedOrReturn(this)
                            } catch (t: Throwable) {
                                emptyList<Any?>()
                            }
                            if (fallbackDetections === suspended) {
                                return suspended
                            }
                        }
                        // Builds the input the same way as the main path, but from the directly
                        // decoded bitmap and from the detections awaited in the fallback.
                        val faces = fallbackDetections as List<*>
                        val session = EditorSessions.current()
                        val matrix = fragment.values
                        val frame = fragment.frameInfo
                        val collected = ArrayList<Any?>()
                        for (item in faces) {
                            val face = item as DetectedFace?
                            val points: List<*>? = if (face != null) face.points() else null
                            if (points != null) {
                                collected.add(points)
                            }
                        }
                        val merged = (collected as List<List<*>>).flatten().toSet().toList()
                        val input = EditorInput(fallback, matrix, frame, merged, 32736)
                        session.input = input
                    }
                }
                val arguments: Bundle? = fragment.arguments
                // A missing or non-EditorMode2 "mode" falls back to EditorMode2.DEFAULT. Missing
                // names become empty strings, and both session ids may stay null.
                val modeValue: Serializable? = if (arguments != null) arguments.getSerializable("mode") else null
                // Only an EditorMode2 value is accepted here. Any other serializable type under
                // "mode" is treated like a missing one.
                val editorMode: EditorMode2? = if (modeValue is EditorMode2) modeValue else null
                val resolvedMode = editorMode ?: EditorMode2.DEFAULT
                val maskName = fragment.arguments?.getString("mask_name") ?: ""
                val featureName = fragment.arguments?.getString("feature_name") ?: ""
                val sessionId = fragment.arguments?.getString("session_id")
                val cameraSessionId = fragment.arguments?.getString("camera_session_id")
                // Every path that reaches this point sends ScreenEvent(9) and then performs the
                // launch action. The cast throws if the host's sink is not a DefaultEventSink.
                val events = EditorSessions.current().host.events()
                val event = ScreenEvent(9)
                (events as DefaultEventSink).send(event)
                // The launch action receives the resolved mode, both session ids, the fragment,
                // the source and both names. On the paths that build input, session.input has
                // already been set.
                FragmentActions.perform(fragment, EditorLaunchAction(resolvedMode, sessionId, fragment, source, cameraSessionId, maskName, featureName))
                // Returning Unit tells the caller that the block finished without suspending.
                return Unit
            }
            // Mode 3 (firebase-sessions' session-start publisher) stands in librarykinds/PhotoLoadTaskLibraryKinds.
            // Modes 0 and 1, which no file builds, stand in unbuiltkinds/PhotoLoadTaskUnbuiltKinds.
            else -> throw IllegalStateException("library kind " + mode)
        }
    }
}
