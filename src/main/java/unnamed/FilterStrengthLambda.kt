/*
 * Applies a strength change for one named filter. It looks the filter up by id in the presenter's
 * filter list and stops quietly if none matches. Filters without assets run a
 * FilterProcessorLambda on the processor's background dispatcher. Filters with assets are handed
 * to the processor together with two helpers that carry the presenter, strength, filter name and
 * scope. Any exception switches to a FaceFilterPresenterLambda launched in the caller's scope.
 */
package unnamed

import com.norrebex.gradient.photo.elrelio.model.filter.FilterConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterStrengthLambda(
    private val owner: FaceFilterPresenter,
    private val filterName: String,
    private val strength: Float
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A missing id ends the call without running either branch or the catch block.
            val config: FilterConfig = owner.filters.firstOrNull { it.filter.id == filterName } ?: return

            val filterManager = owner.filterManager

            val presenterHelper = ListFactory(13)

            val scopeHelper = EffectsPresetsPresenterHelper(
                owner,
                strength,
                scope
            )

            val generatorHelper = EffectsPresetsPresenterHelper(
                filterName,
                scope,
                owner
            )

            val generator = (filterManager.processor as FilterProcessor)

            val assets = config.filter.assets

            // Null and empty asset lists both take the asset-free path, so process never gets an
            // empty list.
            if (assets.isNullOrEmpty()) {
                withContext(generator.dispatchers.background) {
                    FilterProcessorLambda(scopeHelper, 1)()
                }
            } else {
                generator.process(assets, presenterHelper, scopeHelper, generatorHelper)
            }
        } catch (error: Exception) {
            // This also covers a failed cast of filterManager.processor to FilterProcessor, since
            // that throws inside the try.
            scope.launch(owner.dispatchers.background) {
                FaceFilterPresenterLambda(owner, 1)()
            }
        }
    }
}
