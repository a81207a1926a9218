package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main dispatcher when rendering the effect presets fails (OverlayCallback's error
 * variant): the loading views go away and the editor's error view shows, the counterpart of
 * EffectsPresetsPresenter.refreshView, which hides the error view and shows the loading view.
 */
class FilterErrorLambda(
    private val presenter: EffectsPresetsPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = presenter.view.getBinding()
        binding.loadingView.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }
}
