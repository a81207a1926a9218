/*
 * Renders one face-resize feature on the presenter's source bitmap. request.name selects the
 * feature: it logs the chosen instrument, picks that feature's option list from maskLists and
 * builds a PhotoEffectLambda for a single command. That command is the argument when it has the
 * feature's type, or else the param of the list's second element. After the pipeline runs, the
 * cache's allocations are released. A ViewUpdateSuspendLambda then gets the helper, enabled, the
 * request, the argument and the chosen list, and is launched on the config dispatcher.
 */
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
        val presenter = owner
        val analytics = presenter.analytics
        val results = presenter.results
        // The feature option lists are the presenter's maskLists slots, as its createRenderState
        // reads them: eyes E, brows C, nose D, face F, lips B.
        val maskLists = presenter.maskLists
        // Keeps the chosen option list so that the view update launched at the end can read it.
        val resultHolder = ValueHolder2()
        val helper = when (request.name) {
            "eyes" -> {
                analytics.track(ResizeInstrumentChosenEvent("eyes", null))
                resultHolder.value = maskLists.slotE
                val cache = presenter.cache
                // The !! makes a null sourceBitmap throw before any rendering starts. Its width is
                // what gets passed as facesCount.
                val facesCount = presenter.sourceBitmap!!.width
                // An argument of any other type falls back to element 1 of the eyes list. That
                // element must be a SwitchParam, and a list with fewer than two items throws.
                val cmd = argument as? EyeParams2 ?: ((maskLists.slotE as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 2)
            }
            "brows" -> {
                analytics.track(ResizeInstrumentChosenEvent("brows", null))
                resultHolder.value = maskLists.slotC
                val cache = presenter.cache
                val facesCount = presenter.sourceBitmap!!.width
                val cmd = argument as? BrowParams ?: ((maskLists.slotC as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 1)
            }
            "nose" -> {
                analytics.track(ResizeInstrumentChosenEvent("nose", null))
                resultHolder.value = maskLists.slotD
                val cache = presenter.cache
                val facesCount = presenter.sourceBitmap!!.width
                val cmd = argument as? NoseCommand ?: ((maskLists.slotD as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 5)
            }
            "face" -> {
                analytics.track(ResizeInstrumentChosenEvent("face", null))
                resultHolder.value = maskLists.slotF
                val cache = presenter.cache
                val facesCount = presenter.sourceBitmap!!.width
                val cmd = argument as? JawCommand ?: ((maskLists.slotF as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 3)
            }
            "lips" -> {
                analytics.track(ResizeInstrumentChosenEvent("lips", null))
                resultHolder.value = maskLists.slotB
                val cache = presenter.cache
                val facesCount = presenter.sourceBitmap!!.width
                val cmd = argument as? LipsCommand ?: ((maskLists.slotB as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 4)
            }
            else -> {
                resultHolder.value = maskLists.slotB
                val cache = presenter.cache
                val facesCount = presenter.sourceBitmap!!.width
                val cmd = argument as? LipsCommand ?: ((maskLists.slotB as List<*>)[1] as SwitchParam).param
                val renderTasks = ListUtil.of(cmd)
                PhotoEffectLambda(cache, results, facesCount, renderTasks, null, 4)
            }
        }
        // The input bitmap is set before prepare, and prepare runs before runPipeline, all on this
        // coroutine.
        helper.inputBitmap = presenter.sourceBitmap
        helper.prepare()
        helper.runPipeline()
        // Allocations are released right after the pipeline finishes. This happens before the
        // helper is handed to the view update.
        presenter.cache.releaseAllocations()
        CoroutineLauncher2.launchWith(scope, presenter.dispatchers.config, null,
            block = ViewUpdateSuspendLambda(presenter, helper, enabled, request, argument, resultHolder, null))
    }
}
