package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The beauty editor's first step when its panel is asked for (BeautyEditorPresenter.attachView):
 * the masks of the tool's scope are asked of the monetization repository (its features mapped to
 * masks; none when they cannot be had) and become the presenter's mask list, the one list that
 * masks, allMasks, currentItems and maskItems name; BeautyCategoriesLoader then prepares them and
 * starts the loading task, which builds the panel and hands it to callback.
 */
internal class BeautyMasksRequest(
    private val presenter: BeautyEditorPresenter,
    private val callback: ToolSelectedLambda
) : suspend (CoroutineScope) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    val offers = presenter.monetizationRepository.fetchSuspending(listOf(presenter.scope)).getOrNull()
    val masks = presenter.maskItems as ArrayList<BaseMask>
    masks.clear()
    masks.addAll(offers ?: emptyList())
    presenter.masks = masks
    presenter.allMasks = masks
    presenter.currentItems = masks
    presenter.currentCategory = presenter.scope
    BeautyCategoriesLoader(masks, presenter, callback).run(scope)
  }
}
