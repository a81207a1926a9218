/*
 * Loads presenter data in a coroutine and chooses the path by variant. Variant 0 casts the
 * presenter to BeautificationPresenter and every other value casts it to ElreLioPresenter, so a
 * mismatched presenter throws ClassCastException. The beautification path shows stored masks and
 * launches a follow-up task in the presenter scope. The ElreLio path picks presets, then either
 * shows the source image and stops, or shows the presets, a limited no-face hint and possibly an
 * opened category or preset. Both ElreLio branches finish by hiding loading and setting isLoaded.
 */
package unnamed

import android.graphics.Bitmap

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * Корутина загрузки данных для BeautificationPresenter (variant 0)
 * и ElreLioPresenter (остальные значения variant).
 */
class PresenterLoadLambda(
    val presenter: MvpPresenter<*>,
    val loadImage: Boolean,
    val variant: Int,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> loadBeautification(presenter as BeautificationPresenter)
            else -> loadElreLio(presenter as ElreLioPresenter)
        }
    }

    private suspend fun loadBeautification(p: BeautificationPresenter) {
        val dbEffects = p.downloadRepository.loadMasks()
        p.showMasks(dbEffects, DefaultMaskOptions)
        p.presenterScope.launch(block = ApplyBeautificationTask(p, loadImage, null, 1))
    }

    private suspend fun loadElreLio(p: ElreLioPresenter) {
        val oldFeatureId = p.featureToOpen
        val settings = p.preferences
        //cancel - значит лица не найдены
        val cancel = p.faceCount == 0
        // Category presets are used when categories are on, otherwise menu presets, told whether
        // any face was found.
        val presets = if (p.withCategories) {
            p.presetRepository().categoryPresets(p.selectedCategory)
        } else {
            p.presetRepository().menuPresets(p.faceCount != 0)
        }
        p.viewState.showLoading()
        p.viewState.hideBottomBar()
        presets.find { it.isSelected }?.let { p.analytics.log(StringValue(it.type.toString())) }

        if (loadImage) {
            //загрузка bitmap
            val originalBitmap = p.sourceImage.value as Bitmap?
                ?: withContext(p.dispatchers.io, LoadBitmapTask(p, null, 24)) as Bitmap?
            originalBitmap?.let {
                // withCategories is recomputed here, after the presets above were chosen, and it
                // needs both the setting and at least one face.
                p.withCategories = EditorSettings.isCategoriesEnabled(settings) && p.faceCount != 0
                p.viewState.setBottomBarHeight(p.context.resources.getDimensionPixelSize(
                    if (!p.withCategories) {
                        Dimens.bottomBarHeightExtra
                    } else {
                        Dimens.bottomBarHeightWithCategories
                    }
                ))
                p.viewState.setImage(originalBitmap)
            }
            p.viewState.showImage()
            p.viewState.hideLoading()
            p.isLoaded = true
            // This early return means presets, the no-face hint and the bottom bar are not shown
            // on the image-loading path.
            return
        }

        if (cancel) {
            // Counts 0, 1 and 2 show the hint and store 1, 2 and 3, so from 3 on it is no longer
            // shown.
            val showCount = settings.getInt(0, false, "is_info_no_face_shown_count")
            if (showCount < 3) {
                p.viewState.showNoFaceInfo(true)
                settings.putInt(showCount + 1, "is_info_no_face_shown_count")
            }
        }
        p.viewState.showPresets(presets, FeatureList.MAIN_MENU)
        // In OPEN_FEATURE mode, when the matching category exists, it is highlighted and its first
        // preset is selected one second later.
        if (oldFeatureId == "hairbangs" && p.withCategories) {
            val index = p.presetRepository().categories().indexOfFirst { it.type == PresetType.HAIRBANGS }
            if (index >= 0 && p.openMode == EditorMode2.OPEN_FEATURE) {
                p.viewState.highlightCategory(index)
                delay(1000)
                p.viewState.selectPreset(0)
            }
        } else if (oldFeatureId == "new_filters" && p.withCategories) {
            val index = p.presetRepository().categories().indexOfFirst { it.type == PresetType.EDIT }
            if (index >= 0 && p.openMode == EditorMode2.OPEN_FEATURE) {
                p.viewState.highlightCategory(index)
                delay(1000)
                p.viewState.selectPreset(0)
            }
        } else if (oldFeatureId == "body" && p.withCategories) {
            val index = p.presetRepository().categories().indexOfFirst { it.type == PresetType.BODY }
            if (index >= 0 && p.openMode == EditorMode2.OPEN_FEATURE) {
                p.viewState.highlightCategory(index)
                delay(1000)
                p.viewState.selectPreset(0)
            }
        } else {
            // Any other feature selects the index from selectedPresetIndex, skipped when that
            // index is -1.
            val index = p.selectedPresetIndex(presets)
            if (p.openMode == EditorMode2.OPEN_FEATURE && index != -1) {
                p.viewState.selectPreset(index)
            }
        }
        p.viewState.showBottomBar()
        p.viewState.hideLoading()
        p.isLoaded = true
    }
}
