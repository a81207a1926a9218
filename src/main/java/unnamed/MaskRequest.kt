package unnamed

/**
 * One body type of the body type tool's list (BodyTypePresenter.bodyTypeItems, shown by
 * BodyTypesEditor). The name MaskRequest also stood for the beauty masks (BaseMask) and for
 * TrackRegistry's video tracks; the list item has the most callers and keeps it.
 * The key the editor selects by is the item's id: the presenter finds the selected item by
 * comparing id with the type the editor stored from getKey().
 */
class MaskRequest(
    @JvmField val id: String,
    @JvmField val identify: String,
    @JvmField val fullNameTitle: String,
    @JvmField val shortName: String,
    @JvmField val selectableName: String,
    @JvmField val selectableIcon: String,
    @JvmField val previewPhoto: String,
    @JvmField val description: String,
    @JvmField val position: Int
) {
    fun getKey(): String = id
}
