package share.intent

import com.norrebex.gradient.photo.ui.core.view.StatusView

/** A host activity that shows the share screen's export status (ShareFragment.updateStatus). */
interface StatusListener {
    fun onStatusChanged(status: StatusView.ExportStatus)
}
