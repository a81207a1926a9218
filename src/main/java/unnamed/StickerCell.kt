package unnamed

/** One sticker cell of the strip. */
data class StickerCell(val sticker: Any)

/** The trailing cell shown after a single sticker. */
object MoreStickersCell
