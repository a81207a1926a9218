package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the shadow-fix tool's preview render, which GarmerixFixPresenter.refreshView launches
 * on the tool context; its code and its render engine stand nowhere in the sources. It draws nothing.
 */
class ShadowPreviewTask(val presenter: GarmerixFixPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
