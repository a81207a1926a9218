package unnamed

import com.norrebex.gradient.photo.model.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The gallery view models' loads, launched in their view-model scopes. These are the suspend
 * lambdas that CoroutineTask kinds 3 and 4 were; kind 5 is the refreshMedia extension below.
 */
object GalleryLoadTasks {
    /** GalleryViewModel's first load: the media list, read on the album store's dispatcher (kind 3). */
    @JvmStatic
    fun loadMedia(loader: GalleryViewModel): suspend CoroutineScope.() -> Unit = {
        val target = loader.mediaListFlow
        val result = withContext(loader.albumStore.config, GalleryAlbumsLoader(loader, null, 1) as suspend CoroutineScope.() -> Any?)
        target.value = result
    }

    /** GalleryPreviewViewModel's load: every media item, then the one at path is selected (kind 4). */
    @JvmStatic
    fun loadAndSelect(viewModel: GalleryPreviewViewModel, path: String): suspend CoroutineScope.() -> Unit = {
        val list = viewModel.loadAt(-1) as List<Media>
        viewModel.isLoading.postValue(false)
        val selection = viewModel.selectedIndex
        val index = list.indexOfFirst { it.path == path }
        // Fall back to the last item when the path is not in the list.
        selection.postValue(if (index >= 0) index else maxOf(list.size - 1, 0))
        viewModel.mediaList.postValue(list)
    }
}

/** GalleryPreviewViewModel's refresh on a later resume: the list again, selection kept by setMedia (kind 5). */
suspend fun GalleryPreviewViewModel.refreshMedia() {
    setMedia(null, loadAt(-1) as List<*>)
}
