package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written from its callers (CallbackDispatcher4 22-24, 26, 27: the hair tools' model-offers result): ends in each presenter's cached-mask path.
class ImportPhotoJob(private val result: Any?, private val presenter: Any, completion: Continuation<*>?, kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Hair volume and the hair studio's tools make the session's segmentation mask from the offered masks (loadMask).
    // For temperature no file shows that step: the offered result goes on to the cached-mask path as it stands.
    private val body: suspend CoroutineScope.() -> Unit = {
        when (val owner = presenter) {
            is HairStudioPresenter -> owner.loadMask(result)
            is HairTemperaturePresenter -> {
                owner.maskOverlay = AppHolder.getInstance().session.segmentationMask as Bitmap?
                CoroutineLauncher2.launch(owner, null, null, MultiCaseCoroutine(owner, null, 22), 3)
            }
            is HairVolumePresenter -> owner.loadMask(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
