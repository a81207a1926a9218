package share.viewstate

import android.graphics.Bitmap
import com.norrebex.gradient.photo.ui.core.view.StatusView
import moxy.MvpView

/**
 * View of the share screen (ShareFragment, SharePresenter). The names are those SharePresenter
 * calls; they follow the command tags the app's other save/share view states use.
 */
interface ShareView : MvpView {
    fun showBitmap(bitmap: Bitmap)

    /** Loads the preview from a file when its bitmap is no longer cached. */
    fun showText(filePath: String)

    fun showFreePhotosStatus(count: Int)

    fun showSave()

    fun disableSave()

    fun enableSave()

    fun showRoot()

    fun requestReadWritePermissions()

    fun hideProgress()

    fun showSocialIcons(callback: () -> Unit)

    fun updateStatus(state: StatusView.ExportStatus)

    fun showRateOurAppDialog()
}
