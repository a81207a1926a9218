/*
 * Runs a presenter coroutine, in kind 3, that turns an image path into a face-framed photo entry.
 * A null path ends it at once. A path whose lowercase form contains any of
 * FaceGalleryPresenter.pathKeywords is handed to a PresenterSuspendAction launched in the
 * presenter scope. Other paths are loaded as a bitmap, searched for the largest face, and packed
 * into a FacePhotoContainer that a SuspendBranchLambda launch receives. label marks the two
 * suspension points, the bitmap load and the face search, so that a resume continues at the right
 * step, with path and presenter re-read from the fields each time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.Bitmap
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter
import java.util.Locale
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function2
import moxy.presenterScope

// One class for four coroutine bodies; kind selects which one runs. Kinds 0, 1 and 2 (built by no file) are in
// unbuiltkinds/PresenterTaskLambdaUnbuiltKinds.kt.
class PresenterTaskLambda(
    val receiver: Any?,
    val payload: Any?,
    var resumeFlag: Boolean,
    completion: Continuation<*>?,
    val kind: Int
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * 0 on entry, 1 while the bitmap load is pending, 2 while face detection is pending.
     */
    var label: Int = 0

    /**
     * Any kind outside 0, 1 and 2 yields a new kind 3 instance carrying the same path, presenter
     * and flag; the scope argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0, 1, 2 -> throw IllegalStateException("unbuilt kind " + kind)
            else -> PresenterTaskLambda(receiver as String?, payload as FaceGalleryPresenter, resumeFlag, completion, 3)
        }
    }

    /**
     * Each call runs a fresh instance, so this instance's resume state is never shared with the
     * new run.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as PresenterTaskLambda).resumeBody(Unit)
    }

    /**
     * A failed Result is wrapped by BaseSuspendLambda.failure and passed to the current step,
     * which first checks it with ResultChecks.throwOnFailure.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> throw IllegalStateException("unbuilt kind " + kind)
            else -> invokeKind3(result)
        }
    }

    private fun invokeKind3(result: Any?): Any? {
        val path = receiver as String?
        val presenter = payload as FaceGalleryPresenter
        val suspended = COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (path == null) {
                    // The null-path step (PresenterSuspendAction(presenter, null, 0)) stands nowhere in the tree: nothing runs.
                    return Unit
                }
                // Only the path is lowercased and contains is case-sensitive, so a keyword can
                // match only as it is written; keywords in lowercase match any casing of the path.
                val lower = path.lowercase(Locale.ROOT)

                val names = FaceGalleryPresenter.pathKeywords as Iterable<*>
                // An empty keyword collection counts as no match; otherwise the scan stops at the
                // first keyword found inside the lowercase path.
                val matched = if (names is Collection<*> && names.isEmpty()) false else {
                    val iterator = names.iterator()
                    var found = false
                    while (iterator.hasNext()) {
                        val item = iterator.next() as String
                        if (lower.contains(item, false)) {
                            found = true
                            break
                        }
                    }
                    found
                }

                // A matching path is handed to PresenterSuspendAction kind 6, and no bitmap is loaded for it.
                if (matched) {
                    CoroutineLauncher2.launch(
                        presenter.presenterScope,
                        null,
                        null,
                        PresenterSuspendAction(presenter, path, resumeFlag, null, 6),
                        3
                    )
                    return Unit
                }

                val cache = presenter.bitmapLoader
                // Label is set before the load starts so that a suspended load resumes in the
                // label 1 branch with the bitmap as its result.
                label = 1
                val load: suspend () -> Any? = { loadBitmap(cache, path, 512) }
                val bitmapResult = load.startCoroutineUninterceptedOrReturn(this)
                if (bitmapResult === suspended) return suspended
                return continueKind3(bitmapResult, presenter, path, suspended)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return continueKind3(result, presenter, path, suspended)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return continueKind3Tail(result as Pair<*, *>, path)
            }
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); null }
        }
    }

    private fun continueKind3(bitmapResult: Any?, presenter: FaceGalleryPresenter, path: String?, suspended: Any): Any? {
        val bitmap = bitmapResult as Bitmap?
        if (bitmap == null) {
            return continueKind3Tail(Pair(null, null), path)
        }
        val detector = presenter.shapeRenderer
        // Label 2 routes a suspended detection back through continueKind3Tail with the detector's
        // pair of main face and face array.
        label = 2
        val detect: suspend () -> Any? = { detector.findLargestFace(bitmap) }
        val detected = detect.startCoroutineUninterceptedOrReturn(this)
        if (detected === suspended) return suspended
        return continueKind3Tail(detected as Pair<*, *>, path)
    }

    private fun continueKind3Tail(pair: Pair<*, *>, path: String?): Any? {
        val mainFace = pair.first as FaceRect?
        val faces = pair.second as Array<FaceRect>?
        val imagePath = receiver as String?
        val flag = resumeFlag
        // Without a detected face the whole image is used.
        val bounds = if (mainFace != null) GeometryUtil.faceRectToFloats(mainFace) else floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f)
        // The face count is 0 when detection gave no array.
        val faceCount = faces?.size ?: 0
        // The container takes the unlowered path from receiver, together with resumeFlag, the
        // bounds and the face count.
        val photo = FacePhotoContainer(imagePath, flag, false, bounds, faceCount, "image", 4)
        val presenter = payload as FaceGalleryPresenter
        // The photo is handed on in a separate launch, so this coroutine ends with Unit without
        // waiting for that work.
        CoroutineLauncher2.launch(presenter.presenterScope, null, null, SuspendBranchLambda(presenter, photo, null, 20), 3)
        return Unit
    }
}
