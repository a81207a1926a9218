package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app menu sheet's layout listener (SubscriptionMenuDialog passes kind 1): once its view is
 * laid out, the bottom sheet holding it opens fully expanded and skips its collapsed state, as the
 * app's other sheets do when shown (DialogShowListener, TeleprompterSettingsDialog).
 */
class MenuLayoutListener(val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        val sheet = view.parent as? View ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
