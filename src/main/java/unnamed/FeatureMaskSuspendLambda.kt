package unnamed

import kotlinx.coroutines.CoroutineScope

class FeatureMaskSuspendLambda(
    private val request: MaskRequest,
    private val owner: FaceResizePresenter,
    private val argument: Any?,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = owner
        val analytics = t.analytics
        val y = t.faces
        val z = t.featureOptions
        val resultHolder = ResultHolder()
        // Each known key sends its analytics event, stores that feature's option list and picks a
        // distinct final helper argument. An unknown key falls back to lips and sends no event.
        val helper = when (request.featureKey()) {
            "eyes" -> {
                analytics.track(ResizeInstrumentChosenEvent("eyes", null))
                resultHolder.value = z.eyes
                val m = t.engine
                // This takes the bitmap's width. bitmap must be non-null here, or the !! throws.
                val facesCount = t.bitmap!!.width
                // An argument of the matching type takes priority. Otherwise the value b of the
                // list's second element is used, which needs at least two entries with a
                // SwitchParam at index 1.
                val cmd = argument as? EyeParams ?: (z.eyes[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 2)
            }
            "brows" -> {
                analytics.track(ResizeInstrumentChosenEvent("brows", null))
                resultHolder.value = z.brows
                val m = t.engine
                val facesCount = t.bitmap!!.width
                val cmd = argument as? BrowParams ?: (z.brows[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 1)
            }
            "nose" -> {
                analytics.track(ResizeInstrumentChosenEvent("nose", null))
                resultHolder.value = z.nose
                val m = t.engine
                val facesCount = t.bitmap!!.width
                val cmd = argument as? NoseCommand ?: (z.nose[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 5)
            }
            "face" -> {
                analytics.track(ResizeInstrumentChosenEvent("face", null))
                resultHolder.value = z.face
                val m = t.engine
                val facesCount = t.bitmap!!.width
                val cmd = argument as? FaceValues ?: (z.face[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 3)
            }
            "lips" -> {
                analytics.track(ResizeInstrumentChosenEvent("lips", null))
                resultHolder.value = z.lips
                val m = t.engine
                val facesCount = t.bitmap!!.width
                val cmd = argument as? LipsCommand ?: (z.lips[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 4)
            }
            else -> {
                resultHolder.value = z.lips
                val m = t.engine
                val facesCount = t.bitmap!!.width
                val cmd = argument as? LipsCommand ?: (z.lips[1] as SwitchParam).b
                val renderTasks = ListUtil.of(cmd)
                FaceRelightHelper(m, y, facesCount, renderTasks, null, 4)
            }
        }
        // The bitmap is set, then prepare, render and engine.finish() run in that order before the
        // background task gets the helper.
        helper.bitmap = t.bitmap
        helper.prepare()
        helper.render()
        t.engine.finish()
        // The task is launched in scope on the background dispatcher, and invoke returns without
        // waiting for it.
        CoroutineLauncher2.launchWith(scope, t.dispatchers.background, null,
            block = FaceRelightTask(t, helper, enabled, request, argument, resultHolder, null))
    }
}
