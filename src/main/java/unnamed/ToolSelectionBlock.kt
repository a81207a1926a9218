package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A pick in the filters panel (FaceToolPanel.bindItem, kind 19, launched on the presenter's main
 * dispatcher): the picked filter's LUT is read from the downloaded packs and handed to
 * MultiLambda 7, which shows it at full strength (100) and binds the slider to it. A filter not
 * downloaded yet gives no bitmap, and MultiLambda 7 then leaves the preview as it is.
 */
class ToolSelectionBlock(
    val item: FilterSelection,
    val presenter: FiltersPresenter,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The launcher's form of a suspend block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::select.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun select() {
        // The list items carry the model's filter key (FilterLoadCoroutine builds them from it).
        val model = presenter.filterModels.firstOrNull { it.filter == item.filter } ?: return
        val (bitmap, path) = presenter.filterSource.loadFilterBitmap(model)
        MultiLambda(presenter, 100, item, 7).invoke(bitmap, path)
    }
}
