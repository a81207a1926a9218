package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Written from its caller FilterResult kind 7 (the save past the paywall checks); does PhotoPreviewUpdater's last step. */
class SavePhotoWithEffects(
    private val editor: BeautyEditorPresenter,
    private val item: BaseMask?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(editor.dispatchers.primaryDispatcher) {
            editor.applyMask(item)
        }
    }
}
