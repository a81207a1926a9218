/*
 * Fits a settings dialog's layout to system-bar and keyboard insets, and appends picked URIs to
 * its attached-photo list up to a limit, re-rendering the list after each addition.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

class PickerResultListener(val state: SettingsDialog) : ResultCallback9, OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = with(insets) {
        val top = getInsets(WindowInsetsCompat.Type.statusBars()).top
        val bottom = getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val bottom2 = getInsets(WindowInsetsCompat.Type.ime()).bottom
        with(state.binding) {
            root.setPadding(root.paddingLeft, top, root.paddingRight, bottom)
            val params = logsBaseline.layoutParams as ConstraintLayout.LayoutParams
            // The larger of navigation-bar and keyboard height wins, e.g. 48 vs 300 gives 300,
            // keeping logsBaseline clear of an open keyboard.
            params.bottomMargin = max(bottom, bottom2)
            logsBaseline.layoutParams = params
        }
        // CONSUMED stops these insets from being dispatched further to child views.
        WindowInsetsCompat.CONSUMED
    }

    override fun accept2(o: Any?) {
        val sd = state
        val p = sd.attachedPhotos
        val uri = o as Uri?
        if (uri != null && p.size < sd.maxAttachedPhotos) {
            p += uri
            sd.renderAttachedPhotos()
        }
    }
}
