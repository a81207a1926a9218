package views

import catalog.CollectionItem
import moxy.MvpView

/** View of the realtime-video screen (RealtimeVideoPresenter); the names are those the presenter calls. */
interface RealtimeVideoView : MvpView {
    fun setupViews()

    fun showMasks(items: List<Any>)

    fun showMaskTitle(title: String)

    fun showMaskLoading()

    fun hideMaskLoading()

    fun clearMask()

    fun applyMask(item: CollectionItem, position: Int)

    fun selectMask(item: CollectionItem, position: Int)

    fun setLoadingItemActive(active: Boolean, position: Int)

    fun scrollToPosition(position: Int)

    fun showSelectedMask()
}
