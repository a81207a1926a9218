package unnamed.unbuiltkinds

import unnamed.*

/**
 * Moved verbatim from unnamed.ScreenLayoutChangeListener (see README: unbuilt kinds): the body of
 * kind 5. Its one builder is CaptureViewContinuation kind 5, which itself stands in
 * unbuiltkinds/CaptureViewContinuationUnbuiltKinds.java (built by no file); no built or left-out file builds
 * ScreenLayoutChangeListener(…, 5) (grep "ScreenLayoutChangeListener(", "addOnLayoutChangeListener"). It needs
 * members and classes that stand nowhere: FaceGalleryPickerBinding.actionButton / chipsView, ButtonState,
 * applyState(ButtonState), setHorizontalPadding. Left out of the build.
 */
internal object ScreenLayoutChangeListenerUnbuiltKinds {
    fun onLayoutChange(screen: FaceGalleryFragment2, mode: Int) {
        when(mode) {
            5 -> {
                // The width is read before the state changes, so the padding uses the width the
                // button had when measured.
                val saveButtonWidth = screen.binding.actionButton.measuredWidth

                screen.binding.actionButton.applyState(ButtonState.ACTIVE)
                // The end padding keeps the chips 8dp clear of the button.
                screen.binding.chipsView.setHorizontalPadding(0, dpToPx(8) + saveButtonWidth)
            }
        }
    }
}
