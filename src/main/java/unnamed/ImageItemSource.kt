package unnamed

/**
 * One image of the filter packs slider's layer list (FiltersTool.bindSlider), written from that caller:
 * the bound filter's source image. No caller reads a member yet; the method it is handed to,
 * FilterPacksPresenter.onItemListSelected, stands nowhere.
 */
class ImageItemSource(@JvmField val image: SourceImage)
