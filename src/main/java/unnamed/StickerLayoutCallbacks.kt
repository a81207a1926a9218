package unnamed

/**
 * Merged StickerView listener chosen by kind. Kind 16 (BootyTool): a selected or changed overlay
 * goes to MultiRoleWrapper.updateSlider, the booty tool's overlay-change step.
 */
class StickerLayoutCallbacks(@JvmField val kind: Int, @JvmField val target: Any) : StickerLayoutListener {
    override fun onStickerSelected(sticker: OverlayItem) {
        when (kind) {
            16 -> MultiRoleWrapper(kind, target).updateSlider(sticker)
        }
    }

    override fun onStickerChanged(sticker: OverlayItem) {
        when (kind) {
            16 -> MultiRoleWrapper(kind, target).updateSlider(sticker)
        }
    }

    override fun onStickerDeleted(sticker: OverlayItem) {
    }

    override fun onStickerDoubleTap(sticker: OverlayItem) {
    }
}
