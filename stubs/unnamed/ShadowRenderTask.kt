package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the shadow-fix tool's full render, which GarmerixFixPresenter.createRenderState runs on
 * the work context; its code and its render engine stand nowhere in the sources. It passes the input
 * through: the result is the presenter's original bitmap.
 */
class ShadowRenderTask(val presenter: GarmerixFixPresenter, val kind: Int) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap = presenter.original
}
