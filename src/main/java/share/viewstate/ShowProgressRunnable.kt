package share.viewstate

import android.view.View
import androidx.core.view.isVisible
import com.norrebex.persona.share.view.ShareFragment

/**
 * Posted by ShareFragment.onViewCreated: shows the blocking progress (the block and the looping
 * progress animation) until the presenter calls hideProgress, which undoes each step.
 */
internal class ShowProgressRunnable(private val fragment: ShareFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding!!
        binding.block.isVisible = true
        binding.progressView.apply {
            visibility = View.VISIBLE
            repeatCount = -1
            playAnimation()
        }
    }
}
