package unnamed

/**
 * Merged StickerView listener chosen by kind. Kind 16 (BootyTool): a selected or changed overlay
 * goes to MultiRoleWrapper.updateSlider, the booty tool's overlay-change step. Kind 23
 * (SyvaVexToolPanel): it goes to MultiRoleHandler.applyTransform, which sets the double exposure
 * presenter's faceTransform from the overlay.
 */
class StickerLayoutCallbacks(@JvmField val kind: Int, @JvmField val target: Any) : StickerLayoutListener {
    override fun onStickerSelected(sticker: OverlayItem) {
        when (kind) {
            16 -> MultiRoleWrapper(kind, target).updateSlider(sticker)
            23 -> MultiRoleHandler(kind, target).applyTransform(sticker)
        }
    }

    override fun onStickerChanged(sticker: OverlayItem) {
        when (kind) {
            16 -> MultiRoleWrapper(kind, target).updateSlider(sticker)
            23 -> MultiRoleHandler(kind, target).applyTransform(sticker)
        }
    }

    override fun onStickerDeleted(sticker: OverlayItem) {
    }

    override fun onStickerDoubleTap(sticker: OverlayItem) {
    }
}
