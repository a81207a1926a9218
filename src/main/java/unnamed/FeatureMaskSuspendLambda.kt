package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FeatureMaskSuspendLambda(
    private val request: BaseMask,
    private val owner: FaceResizePresenter,
    private val argument: Any?,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = owner
        val analytics = t.analytics
        val y = t.results
        // The feature option lists are the presenter's maskLists slots, as its createRenderState
        // reads them: eyes E, brows C, nose D, face F, lips B.
        val z = t.maskLists
        val resultHolder = ValueHolder2()
        // Each known key sends its analytics event, stores that feature's option list and picks a
        // distinct final helper argument. An unknown key falls back to lips and sends no event.
        val helper = when (request.name) {
            "eyes" -> {
                analytics.track(ResizeInstrumentChosenEvent("eyes", null))
                resultHolder.value = z.slotE
                val m = t.cache
                // This takes the bitmap's width. bitmap must be non-null here, or the !! throws.
                val facesCount = t.sourceBitmap!!.width
                // An argument of the matching type takes priority. Otherwise the value b of the
                // list's second element is used, which needs at least two entries with a
                // SwitchParam at index 1.
                val cmd = argument as? EyeParams2 ?: ((z.slotE as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 2)
            }
            "brows" -> {
                analytics.track(ResizeInstrumentChosenEvent("brows", null))
                resultHolder.value = z.slotC
                val m = t.cache
                val facesCount = t.sourceBitmap!!.width
                val cmd = argument as? BrowParams ?: ((z.slotC as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 1)
            }
            "nose" -> {
                analytics.track(ResizeInstrumentChosenEvent("nose", null))
                resultHolder.value = z.slotD
                val m = t.cache
                val facesCount = t.sourceBitmap!!.width
                val cmd = argument as? NoseCommand ?: ((z.slotD as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 5)
            }
            "face" -> {
                analytics.track(ResizeInstrumentChosenEvent("face", null))
                resultHolder.value = z.slotF
                val m = t.cache
                val facesCount = t.sourceBitmap!!.width
                val cmd = argument as? JawCommand ?: ((z.slotF as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 3)
            }
            "lips" -> {
                analytics.track(ResizeInstrumentChosenEvent("lips", null))
                resultHolder.value = z.slotB
                val m = t.cache
                val facesCount = t.sourceBitmap!!.width
                val cmd = argument as? LipsCommand ?: ((z.slotB as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 4)
            }
            else -> {
                resultHolder.value = z.slotB
                val m = t.cache
                val facesCount = t.sourceBitmap!!.width
                val cmd = argument as? LipsCommand ?: ((z.slotB as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(m, y, facesCount, renderTasks, null, 4)
            }
        }
        // The bitmap is set, then prepare, render and engine.finish() run in that order before the
        // background task gets the helper.
        helper.inputBitmap = t.sourceBitmap
        helper.prepare()
        helper.runPipeline()
        t.cache.releaseAllocations()
        // The task is launched in scope on the background dispatcher, and invoke returns without
        // waiting for it.
        CoroutineLauncher2.launchWith(scope, t.dispatchers.config, null,
            block = ViewUpdateSuspendLambda(t, helper, enabled, request, argument, resultHolder, null))
    }
}
