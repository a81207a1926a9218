package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller FilterResult kind 7 (the save past the paywall checks), launched on the presenter. As the
 * makeup tool's save does (BackgroundTask 2, then 1): the edited photo (the last mask result, else the photo as it
 * came in, as createRenderState gives it) is stored in the presenter's bitmap store, and FilterLoadCoroutine 1 opens
 * the share screen with it on the main dispatcher, named by the mask or else by the tool's scope. Its one share entry
 * is the photo as shown, not flagged unwatermarked, as the editor's save hands its photo on (FaceSelectBlock): the
 * entry the share screen shows and saves for a user without pro.
 */
class SavePhotoWithEffects(
    private val editor: BeautyEditorPresenter,
    private val item: BaseMask?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = editor.cache.save(editor.resultBitmap ?: editor.originalBitmap)
        val requests = arrayOf(ShareRequest(22, path, null, false))
        CoroutineLauncher2.launch(scope, editor.dispatchers.primaryDispatcher, null, FilterLoadCoroutine(editor, requests, item, editor.scope, null, 1), 2)
    }
}
