/*
 * Prepares the beauty editor's state for a list of mask categories before the tool's panel is
 * shown. run fills in a default scale for each mask and refreshes the download state from the
 * masks already downloaded. For the showcase feature it also computes and stores a crop of the
 * original bitmap around the face. It then reloads the category list from preferences and, last,
 * launches the loading job. Every step writes into the shared presenter, so the launched job sees
 * all of these values.
 */
package unnamed

import android.graphics.RectF
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel
import com.norrebex.gradient.photo.beautification.core.download.MaskDownloadRepository
import com.norrebex.gradient.photo.beautification.core.features.BeautyCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BeautyCategoriesLoader(private val categoryItems: ArrayList<BaseMask>,
                                      private val viewModel: BeautyEditorPresenter,
                                      private val router: ToolSelectedLambda
) {

  suspend fun run(parent: CoroutineScope) {
    categoryItems.forEach {
      val id = it.name
      // A scale already saved for this name wins; otherwise the value ListUtils.elementOrNull
      // gives from opacities is used, and 1f if that is null. Items with the same name write the
      // same key, so the last one wins.
      viewModel.defaultScales[id] = (viewModel.scales[id]
          ?: ListUtils.elementOrNull(it.opacities) as Float? ?: 1f)
    }
    // Only masks whose status is DOWNLOADED are passed, so masks that are still downloading or
    // failed count as not available.
    viewModel.refreshDownloadState(
        (viewModel.downloadMarker as MaskDownloadRepository).getMasks()
            .filter { it.status == DownloadableMaskModel.Status.DOWNLOADED },
        categoryItems
    )
    if ((viewModel.session as EditSession).feature == FeatureType.SHOWCASE) {
      // Enlarge the face bounds, then move the frame down for the showcase crop
      val face = FaceGeometry.bounds(viewModel.faceRect)
      val centerX = face.centerX()
      val centerY = face.centerY()
      // Worked example: a face 100 wide and 200 high centred at (200, 300) gives half sizes of 70
      // and 170, so the enlarged rect is (130, 130) to (270, 470).
      val halfWidth = face.width() * 1.4f / 2f
      val halfHeight = face.height() * 1.7f / 2f
      val enlarged = RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
      val shiftedX = enlarged.centerX() * 1.0f
      // The shift grows with the centre's position rather than being a fixed offset, and x is left
      // as it is. In the example the centre y moves from 300 to 330, giving (130, 160) to (270,
      // 500).
      val shiftedY = enlarged.centerY() * 1.1f
      val halfEnlargedWidth = enlarged.width() / 2f
      val halfEnlargedHeight = enlarged.height() / 2f
      val showcase = RectF(
          shiftedX - halfEnlargedWidth,
          shiftedY - halfEnlargedHeight,
          shiftedX + halfEnlargedWidth,
          shiftedY + halfEnlargedHeight
      )
      viewModel.showcaseRect = showcase
      viewModel.showcaseBitmap = ShowcaseCropper.crop(viewModel.originalBitmap, showcase)
    }

    // parseList runs before clear, so a parse failure is only recorded and the old categories
    // stay. A missing preference leaves them untouched too.
    try {
      viewModel.prefs
          .getString("emotions_categories", null, true)
          ?.also { jsonCategories ->
            with(viewModel) {
              val categories = jsonParser.parseList(BeautyCategory::class.java, jsonCategories)
              this.categories.clear()
              this.categories.addAll(categories)
            }
          }
    } catch (e: Throwable) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
    // Launched last, after the showcase crop and categories are in place: the task builds the
    // tool's panel (LamaToolView) and hands it to router, which adds it to the editor, so it runs
    // on the main dispatcher.
    @Suppress("UNCHECKED_CAST")
    viewModel.loadingJob = parent.launch(
        viewModel.dispatchers.primaryDispatcher,
        block = SuspendActionLambda2(viewModel, router, null, 9) as suspend CoroutineScope.() -> Unit
    )
  }
}
