/*
 * Prepares images for sharing and filter rendering. renderShare scales two bitmaps with the same
 * size and quality, then launches a ShareTask in the fragment's lifecycle scope. renderFilter
 * loads a filter's bitmap and node path in the caller's context, then applies them on the primary
 * dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareImageRenderer {
  suspend fun renderShare(
    originalBitmap: Bitmap,
    initialSize: Int,
    initialQuality: Int,
    secondaryBitmap: Bitmap,
    fragment: ElreLioShareFragment,
    items: List<*>
  ) {
    val original = BitmapScaler.scale(originalBitmap, initialSize, initialQuality)
    val secondary = BitmapScaler.scale(secondaryBitmap, initialSize, initialQuality)
    // The task is started only after both bitmaps are scaled, so it gets them at a matching size.
    LifecycleScope.of(fragment.lifecycle).launch(ShareTask(fragment, original, secondary, items, null, 0))
  }

  suspend fun renderFilter(
    presenter: FiltersPresenter,
    renderConfig: FilterJsonModel,
    quality: Int,
    selectionState: FilterSelection,
    scope: CoroutineScope
  ) {
    val (bitmap, nodePath) = presenter.filterSource.loadFilterBitmap(renderConfig)
    scope.launch(presenter.dispatchers.primaryDispatcher) {
      MultiLambda(presenter, quality, selectionState, 7).invoke(bitmap, nodePath)
    }
  }
}
