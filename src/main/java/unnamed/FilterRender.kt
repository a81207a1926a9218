package unnamed

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage

/**
 * The filter packs presenter's render step (the step FilterPacksPresenter.createRenderState hands on
 * with its preview), written from that caller: it draws the selected pack filter's LUT over the
 * input bitmap with GPUImage, as FilterPackRepository.applyFilters does; without an input the last
 * result stays.
 */
class FilterRender(private val context: Context, private val lut: SourceImage) : BaseOperation() {
    override fun run() {
        val bitmap = input as Bitmap? ?: return
        val renderer = GPUImage(context)
        renderer.setFilter(FilterMapper.toSpec(lut))
        result = renderer.getBitmapWithFilterApplied(bitmap)
    }

    override fun getName(): String = "FilterRender"
}
