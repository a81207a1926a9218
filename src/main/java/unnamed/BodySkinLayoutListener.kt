package unnamed

import android.view.View

/**
 * Kinds of this merged listener written from BodySkinView's calls (target is the view): the deferred
 * halves of its layout checks. 0, showInitialHint: the button panel slides and the slider fades in;
 * 1, showSliderWhenReady: the mask list fades in.
 */
class BodySkinLayoutListener(@JvmField val target: BodySkinView, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val b = target.getBinding()
        when (kind) {
            0 -> {
                ViewAnimations.translateToX(b.btnContainer, target.viewConstraints.panelBottom, null, 30)
                ViewAnimations.fadeIn(b.sliderContainer, 0f, 0L, null, null, 31)
            }
            1 -> {
                b.recyclerMasks.alpha = 0f
                b.recyclerMasks.visibility = View.VISIBLE
                ViewAnimations.slideUpAndFadeIn(11, b.recyclerMasks, OverlayVisibilityAction(target, 2), null)
            }
        }
    }
}
