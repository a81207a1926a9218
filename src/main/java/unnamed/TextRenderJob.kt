/*
 * Sets the animator's scale to the view's capture scale for spec at time, then animates it with a
 * capture lambda and a switching lambda.
 */
package unnamed

class TextRenderJob(
    val animator: TextAnimator,
    val view: TextRenderView,
    val spec: CaptureSpec,
    val time: Long,
    val job: kotlinx.coroutines.Job
) : suspend (RenderScope) -> Unit {

    override suspend fun invoke(scope: RenderScope) {
        val cap = view.captureScale(spec, time)
        animator.scale = cap

        val processor = CaptureLambda(view, animator, job, scope)
        val send = SwitchingLambda(view, animator, spec, 8)

        animator.animate(processor, send)
    }
}
