/*
 * Applies window insets to the layout of one of two subscription fragments, chosen by kind: 2
 * selects SubscriptionTnVideosFragment and every other value selects
 * SubscriptionTnVideosFragment2, with key holding the fragment and args the content view. Each
 * branch copies two inset values into panel margins, then defers further work until the content's
 * height is known. It returns CONSUMED, so the insets go no further down the view tree.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketListCallback
import com.google.mediapipe.tasks.core.OutputHandler
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * kind, key and args are stored untyped and cast in onApplyWindowInsets; a key or args of the
 * wrong type for the chosen kind throws ClassCastException.
 */
class MultiPurposeHandler(val kind: Int, val key: Any?, val args: Any?) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val kind = this.kind
        val args = this.args
        val key = this.key
        when (kind) {
            2 -> {
                val fragment = key as SubscriptionTnVideosFragment
                val content = args as View
                val impl = insets
                // The top inset of the first type becomes the close container's margin. The bottom
                // inset of the second type becomes the buttons Flow's margin.
                val top = impl.getInsets(1).top
                // Example: with a top inset of 63 and a bottom inset of 42, closeContainer gets
                // topMargin 63 and buttons gets bottomMargin 42; both margins are replaced, not
                // added to.
                val bottom = impl.getInsets(2).bottom
                val topPanel = fragment.binding.closeContainer
                val topParams = topPanel.layoutParams as ConstraintLayout.LayoutParams
                topParams.topMargin = top
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margin takes effect.
                topPanel.layoutParams = topParams
                val bottomPanel = fragment.binding.buttons
                val bottomParams = bottomPanel.layoutParams as ConstraintLayout.LayoutParams
                bottomParams.bottomMargin = bottom
                bottomPanel.layoutParams = bottomParams
                // Adjust once the content height is known
                if (content.isLaidOut && !content.isLayoutRequested) {
                    val height = content.height
                    val root = fragment.binding.root
                    OneShotPreDrawListener.add(root, MultiTask(root, fragment, height, 5))
                } else {
                    content.addOnLayoutChangeListener(OnLayoutChangeAction(16, content, fragment))
                }
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                // Same steps as kind 2, but for SubscriptionTnVideosFragment2. The bottom margin goes
                // on bottomFlow, and the helpers get tags 6 and 17 instead of 5 and 16.
                val fragment = key as SubscriptionTnVideosFragment2
                val content = args as View
                val impl = insets
                val top = impl.getInsets(1).top
                val bottom = impl.getInsets(2).bottom
                val topPanel = fragment.binding.closeContainer
                val topParams = topPanel.layoutParams as ConstraintLayout.LayoutParams
                topParams.topMargin = top
                topPanel.layoutParams = topParams
                val bottomFlow: View = fragment.binding.buttonsFlow as Flow
                val bottomParams = bottomFlow.layoutParams as ConstraintLayout.LayoutParams
                bottomParams.bottomMargin = bottom
                bottomFlow.layoutParams = bottomParams
                // Adjust once the content height is known
                if (content.isLaidOut && !content.isLayoutRequested) {
                    val height = content.height
                    val root = fragment.binding.root
                    OneShotPreDrawListener.add(root, MultiTask(root, fragment, height, 6))
                } else {
                    content.addOnLayoutChangeListener(OnLayoutChangeAction(17, content, fragment))
                }
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
