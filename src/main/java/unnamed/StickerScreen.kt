package unnamed

/** A screen that offers stickers from its [repository]. */
interface StickerScreen {
    val repository: StickerRepository
}

/** Loads the stickers on its background dispatcher. */
interface StickerRepository {
    val dispatchers: ResourceHolder3

    suspend fun loadStickers(): List<Any>
}
