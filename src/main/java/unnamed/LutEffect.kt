package unnamed

/**
 * The filter packs presenter's LUT effect (FilterPacksPresenter.createRenderState), written from that
 * caller: the selected filter's source image, whose bitmap is the pack's lookup png and whose
 * "default" layer its strength, as FilterPackRepository.applyFilters builds it.
 */
class LutEffect(@JvmField val lut: SourceImage)
