package unnamed

/**
 * The layer list that FiltersTool.bindSlider hands to FilterPacksPresenter.onItemListSelected, written
 * from that caller: the images, in order. No caller reads a member yet; onItemListSelected stands
 * nowhere.
 */
class LayerItemSource(@JvmField val items: List<ImageItemSource>)
