/*
 * Implements one suspend function over a coroutine scope whose body is chosen by resumeIndex.
 * Index 0 repeatedly draws an animated preview view into a canvas, hands the bitmap to a frame
 * consumer after each draw, and ends with a finish block on the primary dispatcher. Index 7 builds
 * a pack preview image path and suspends until the bitmap loader's callback resumes it, then runs
 * the action it receives. Arguments are stored untyped and cast back inside the branch, so each
 * constructor and its branch must agree on slot order.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.norrebex.gradient.photo.elrelio.model.assets.packs.Pack
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by several call sites: [resumeIndex] selects the body that runs; the
 * constructor arguments are read from [first] to [sixth].
 */
@Suppress("UNCHECKED_CAST")
class ElreLioSuspendLambda private constructor(
    val resumeIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fills the slots in the order branch 0 casts them: view, canvas, consumer, bitmap, preview
     * scope and finish callback.
     */
    constructor(
        view: AnimatedPreviewView,
        canvas: Canvas,
        frameConsumer: FrameConsumer,
        bitmap: Bitmap,
        scope: AnimatedPreviewScope,
        finishCallback: FinishCallback,
        completion: Continuation<*>?
    ) : this(0, view, canvas, frameConsumer, bitmap, scope, finishCallback)

    /** kind picks the body (7). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth, null, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any index other than 0 or 7, which the generic constructor allows, reaches the else
        // branch and throws IllegalStateException.
        when (resumeIndex) {
            0 -> {
                val previewView: View = first as AnimatedPreviewView
                val canvas = second as Canvas
                val frameConsumer = third as FrameConsumer
                val bitmap = fourth as Bitmap
                val previewScope = fifth as AnimatedPreviewScope
                val dispatchers = previewScope.dispatchers
                previewView.draw(canvas)
                frameConsumer.invoke(bitmap)
                // The first frame is delivered before this dispatch, and the call suspends until
                // ViewDrawBlock returns on the primary dispatcher.
                withContext(dispatchers.primaryDispatcher, ViewDrawBlock(previewView, null, 2))
                // Redraw roughly every 30 ms while the preview runs.
                while (previewScope.isPrepared) {
                    val frameStart = System.currentTimeMillis()
                    previewView.draw(canvas)
                    frameConsumer.invoke(bitmap)
                    // The delay pads each frame to 30 ms: a 12 ms draw waits 18 ms, while a 35 ms
                    // draw gives -5 and the next frame starts at once. isPrepared is checked only
                    // between frames.
                    val delayMs = 30L - (System.currentTimeMillis() - frameStart)
                    if (delayMs > 0L) {
                        delay(delayMs)
                    }
                }
                // One more frame is drawn after the loop stops, so the consumer receives the last
                // state before the finish block runs.
                previewView.draw(canvas)
                frameConsumer.invoke(bitmap)
                withContext(dispatchers.primaryDispatcher, ViewFinishBlock(previewView, sixth as FinishCallback, null, 2))
                return Unit
            }
            7 -> {
                // The pack manager (EventDispatcher, which holds the context and the bitmap
                // loader) loads a pack's preview image.
                val loader = first as EventDispatcher
                val pack = second as Pack
                val previewName = third as String
                val callback = fourth as (Any?) -> Any?
                val filesDir = loader.context.filesDir.toString()
                // With filesDir F, packDirectory d, name n and previewName p, the path is
                // F/packs/d/n/p.png.
                val path = filesDir + "/packs/" + pack.packDirectory + "/" + pack.name + "/" + previewName + ".png"
                val absolutePath = File(path).absolutePath
                // The callback-based load is bridged to suspension: ElreLioAction (kind 1)
                // resumes this continuation with the action that hands the bitmap on.
                val onLoaded = suspendCancellableCoroutine<Any?> { continuation ->
                    BitmapLoader2.`loadBitmap$default`(
                        loader.bitmapLoader, absolutePath, null, null, false,
                        ElreLioAction(continuation, scope, loader, callback, 1), 30
                    )
                }
                (onLoaded as () -> Any?).invoke()
                // This is reached only after the resumed value has been cast to a no-argument
                // function and invoked. A value of another type throws ClassCastException.
                return Unit
            }
            else -> throw IllegalStateException("library kind " + resumeIndex)
        }
    }
}
