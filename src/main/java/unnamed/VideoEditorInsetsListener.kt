/*
 * Connects the video editor fragment to two roles: it maps times through the fragment's view
 * model, and it applies window insets to the editor's layout. onApplyWindowInsets puts the top
 * inset on the toolbar. It hands the bottom inset to the bottom panel, the spacer, the content
 * padding, the fragment and its header presenter, then consumes the insets.
 */
package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.norrebex.gradient.photo.video.view.VideoEditorFragment

class VideoEditorInsetsListener(val fragment: VideoEditorFragment) : TimeMapper, OnApplyWindowInsetsListener {

    override fun mapTime(time: Long): Long? {
        // Pure delegation; a null result comes straight from the view model's mapper.
        return fragment.requireViewModel().timeMapper.mapTime(time)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(1).top
        val bottom = insets.getInsets(2).bottom
        // Throws NullPointerException if the fragment's binding is null, so this must only run
        // while the fragment's view exists.
        val binding = fragment.binding!!
        val layoutParams1 = binding.toolbar.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams1.topMargin = top
        binding.toolbar.setLayoutParams(layoutParams1)
        val layoutParams2 = binding.bottomPanel.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams2.bottomMargin = bottom
        binding.bottomPanel.setLayoutParams(layoutParams2)
        val layoutParams3 = binding.bottomSpacer.getLayoutParams() as ConstraintLayout.LayoutParams
        // The spacer is never shorter than 1 dp: bottom 0 at density 2 gives 2 px, and bottom 48
        // gives 48 px.
        layoutParams3.height = maxOf(bottom, DimensionUtils.dpToPx(1))
        binding.bottomSpacer.setLayoutParams(layoutParams3)
        binding.contentContainer.setPadding(
            binding.contentContainer.getPaddingLeft(),
            binding.contentContainer.getPaddingTop(),
            binding.contentContainer.getPaddingRight(),
            bottom
        )
        fragment.bottomInset = bottom
        val editorHeaderPresenter = fragment.editorHeaderPresenter
        if (editorHeaderPresenter != null) {
            editorHeaderPresenter.setBottomInset(bottom)
        }
        // Returning CONSUMED stops these insets from being dispatched on to child views.
        return WindowInsetsCompat.CONSUMED
    }

}
