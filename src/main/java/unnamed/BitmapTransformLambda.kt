/*
 * A two-argument suspend lambda that runs the renderer's effect.process on a bitmap, with a
 * rectangle chosen by mode. invoke makes a fresh copy through create and calls invokeSuspend on
 * that copy. Label 0 computes the rectangle and calls process, and label 1 returns the resumed
 * result after the failure check. Mode 0 takes the rectangle from tvd.b, using the renderer's
 * aspect ratio and the bitmap's size. Any other mode covers the whole bitmap.
 */
package unnamed

import android.graphics.Bitmap

class BitmapTransformLambda(
    @JvmField val renderer: FaceEffectRenderer,
    @JvmField val bitmap: Bitmap,
    w: kotlin.coroutines.Continuation<*>?,
    @JvmField val mode: Int
) : BaseSuspendLambda(2, w), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Any mode other than 0 becomes 1 in the copy, and invokeSuspend handles 1 the same way as
     * every other nonzero mode.
     */
    override fun create(o: Any?, w: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> {
        return when (mode) {
            0 -> BitmapTransformLambda(renderer, bitmap, w, 0)
            else -> BitmapTransformLambda(renderer, bitmap, w, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as kotlinx.coroutines.CoroutineScope
        val continuation = o1 as kotlin.coroutines.Continuation<*>
        return when (mode) {
            0 -> (create(scope, continuation) as BitmapTransformLambda).invokeSuspend(Unit)
            else -> (create(scope, continuation) as BitmapTransformLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (mode) {
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effect = renderer.effect
                    val rect = tvd.b(renderer.aspectRatio, bitmap.width, bitmap.height)
                    // label is set before process so that a resume lands in the label 1 branch.
                    // Whatever process returns, the suspension marker or a value, is passed back
                    // unchanged.
                    label = 1
                    result = effect.process(bitmap, rect, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effect = renderer.effect
                    // For a 200 by 100 bitmap the arguments come to 0, 0, 200 and 100, because the
                    // zero and one factors leave the coordinates unchanged.
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    // Full-bitmap rectangle.
                    val rect = FaceRect(0.0f * width, 0.0f * height, width * 1.0f, 1.0f * height)
                    label = 1
                    result = effect.process(bitmap, rect, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
