package unnamed

import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas merged into one class; kind picks the body. Only kind 23 is written (the one a
 * compiled caller builds): SubscriptionView.showTitle's preview job, run on the background
 * dispatcher. A data source with a before/after pair decodes both drawables and plays the
 * transition on the main thread; one with a single image shows it as the background image.
 */
class DetectionLambda(val target: Any?, val arg: Any?, completion: Continuation<*>?, val kind: Int) :
    BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DetectionLambda(target, arg, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DetectionLambda).resumeBody(Unit)

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        ResultChecks.checkResult(result)
        when (kind) {
            23 -> {
                val view = target as SubscriptionView
                val pair = view.beforeAfterImages[arg] as kotlin.Pair<*, *>?
                if (pair != null) {
                    val before = BitmapFactory.decodeResource(view.resources, pair.first as Int)
                    val after = BitmapFactory.decodeResource(view.resources, pair.second as Int)
                    view.post { view.playPreviewTransition(before, after) }
                } else {
                    val image = view.imageResources[arg] as Int? ?: return Unit
                    view.post { view.binding.subscriptionsBackgroundImage.setImageResource(image) }
                }
                return Unit
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
