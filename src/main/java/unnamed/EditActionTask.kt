package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The job HairTemperaturePresenter.applyEditAction launches once the loader shows: it runs the
 * action on the presenter, as BodyTypePresenter.applyBodyType does. kind is the launcher's case
 * number (12).
 */
class EditActionTask(val presenter: Any, val action: EditAction, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.applyTo(presenter)
    }
}
