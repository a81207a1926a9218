package views

import com.norrebex.core.model.mask.Mask
import moxy.MvpView

/** View of the live-video screen (LiveVideoPresenter); the names are those the presenter calls. */
interface LiveView : MvpView {
    fun showProgress()

    fun hideProgress()

    fun showEmptyState()

    fun showError(message: String)

    fun showCamera()

    /** The mask list, with the camera entry among the masks in realtime mode. */
    fun showMasks(items: List<Any>)

    fun showMaskApplied()

    fun setMaskSelected(selected: Boolean, position: Int)

    fun showMaskDetails(mask: Mask, position: Int)

    fun showPeltaVo(mask: Mask, position: Int)

    fun showRecordProgress(progress: Float)
}
