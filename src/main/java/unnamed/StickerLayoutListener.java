package unnamed;

/**
 * What a StickerView reports about its stickers: one selected, moved/scaled/rotated, deleted, or
 * double-tapped. Set through StickerView.setStickerLayoutListener by the tools that show stickers.
 */
public interface StickerLayoutListener {
    void onStickerSelected(OverlayItem sticker);

    void onStickerChanged(OverlayItem sticker);

    void onStickerDeleted(OverlayItem sticker);

    void onStickerDoubleTap(OverlayItem sticker);
}
