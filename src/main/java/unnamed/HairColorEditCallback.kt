package unnamed

import kotlinx.coroutines.launch

/**
 * The hair color tool's answer to the connection check of an edit (HairColorPresenter.applyEdit
 * hands it to ScopedFeatureGate.whenEnabled, which invokes it with true when online). Offline, the
 * editor shows the no-connection message and the edit is not applied (as BeautyProcessCallback 0);
 * online, the loader shows and the action runs on the presenter (as HairTemperaturePresenter's
 * EditActionTask). kind is the caller's case number (0, the only one).
 */
class HairColorEditCallback(val presenter: HairColorPresenter, val action: EditAction, val kind: Int) : (Any?) -> Unit {
    override fun invoke(connected: Any?) {
        val host = presenter.host as ToolHost
        if (connected != true) {
            host.showMessage(presenter.analytics.getString(StringResources2.error_network_no_internet_connection))
            return
        }
        host.showLoader()
        presenter.launch { action.applyTo(presenter) }
    }
}
