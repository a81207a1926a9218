package unnamed

import android.graphics.Bitmap
import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * 15, the tool's view is laid out, so the picture and mask bitmaps it was given are set up;
 * 14, the same for LamaEraserView.setImages (target is the view): the images are applied.
 * Two-argument kinds (target is a MaskEditorView), the deferred halves of its callers' layout checks:
 * 0, EffectsPresetsPresenter slides the controls panel in; 1, MaskEditorView.revealFilters fades the filters list in.
 * 2 (target is a MaskEditorView, first the preview bitmap, second the mask or null): the deferred half of
 * EffectsPresetsPresenter.refreshView, the preview is shown (its showPreview is the view's setupMask: the photo and mask).
 * 4 (target is DalroRiaFragment2): the deferred half of showBitmap, the photo and its faces are shown.
 */
class LayoutChangeListener(@JvmField val target: Any, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    constructor(target: Any, kind: Int) : this(target, null, null, kind)

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                v.removeOnLayoutChangeListener(this)
                ViewAnimations.fadeIn((target as MaskEditorView).getBinding().controlsPanel, 0.0f, 0L, null, null, 31)
            }
            1 -> {
                v.removeOnLayoutChangeListener(this)
                val editor = target as MaskEditorView
                editor.viewBinding().filtersList.alpha = 0.0f
                editor.viewBinding().filtersList.visibility = View.VISIBLE
                ViewAnimations.fadeIn(11, editor.viewBinding().filtersList, ViewRunnable(8, editor), null)
            }
            2 -> {
                v.removeOnLayoutChangeListener(this)
                (target as MaskEditorView).setupMask(first as Bitmap, second as Bitmap?)
            }
            4 -> {
                v.removeOnLayoutChangeListener(this)
                val fragment = target as DalroRiaFragment2
                fragment.binding.photo.setImageBitmap(first as Bitmap)
                fragment.layoutFaceSelector(first, second as Array<android.graphics.RectF>)
            }
            14 -> {
                v.removeOnLayoutChangeListener(this)
                (target as LamaEraserView).applyImages(first as Bitmap, second as Bitmap)
            }
            15 -> {
                v.removeOnLayoutChangeListener(this)
                (target as LamaEraserTool).setupMaskBitmaps(first as Bitmap, second as Bitmap)
            }
        }
    }
}
