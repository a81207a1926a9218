package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Turns a filter pack's LUT (a SourceImage: the lookup png and its "default" strength) into the GPU
 * filter that draws it (FilterPacksPresenter and FilterRender), the way FilterPackRepository.applyFilters
 * does: FilterFactory's lookup filter, given the png by loadBitmap.
 */
object FilterMapper {
    @JvmStatic
    fun toSpec(lut: SourceImage): GPUImageFilter {
        val filter = FilterFactory.createFilter(lut) as ImageBlendFilter
        filter.loadBitmap(lut.originalBitmap)
        return filter
    }
}
