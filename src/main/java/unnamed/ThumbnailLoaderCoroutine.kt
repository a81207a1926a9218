/*
 * Starts background thumbnail generation for the filter picker and returns without waiting for it
 * to finish.
 */
package unnamed

import android.graphics.Bitmap
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun FilterPickerPresenter.loadThumbnails(
    scope: CoroutineScope,
    filter: FilterItem,
    thumbnails: Map<String, Bitmap?>,
    mode: Int
) {
    val models = Collections.synchronizedList(loadFilterModels())

    // pendingFilters gets one null slot per model, so the launched task can fill tiles by index.
    pendingFilters = ArrayList<FilterTile?>(models.size).also { list ->
        repeat(models.size) { list += null }
    }
    // tiles are filled in on the presenter's background dispatcher
    scope.launch(
        dispatchers.background,
        block = FilterThumbnailTask(this, models, filter, thumbnails, null, mode) as suspend CoroutineScope.() -> Unit
    )
}
