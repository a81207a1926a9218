/*
 * Handles a feed fragment's project result, activity result and window insets in one class, with
 * caseIndex choosing how the fragment result is read. A fragment result opens a project when both
 * an id and an original path are present. Otherwise case 1 hands the bundle to ProjectBundleLambda
 * on the host's lifecycle scope, while other cases either switch the host to photo browsing or do
 * nothing. Insets move the header, menu button, scroll content and add buttons clear of the system
 * bars.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.fragment.app.FragmentResultListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProjectResultListener(private val host: FeedFragment, private val caseIndex: Int) : FragmentResultListener, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (caseIndex) {
            1 -> {
                val projectId = result.getString("project_id")
                val imagePath = result.getString("project_original_path")

                if (projectId != null && imagePath != null) {
                    host.openProject(projectId, imagePath, result.getString("project_kind"))
                } else {
                    host.lifecycleScope.launch(block = ProjectBundleLambda(result, host, 6))
                }
            }

            else -> {
                val browsePhotos = result.getBoolean("browse_photos")
                // getBoolean gives false for a missing key, so a result without browse_photos
                // falls through to the project branch.
                if (browsePhotos) {
                    host.featureMode = EditorMode2.DEFAULT
                    // Writes -1 into the shared DEFAULT value itself, so every holder of
                    // EditorMode2.DEFAULT sees the change.
                    EditorMode2.DEFAULT.index = -1
                    host.onSearchChanged("", "", true, false)
                } else {
                    val projectId = result.getString("project_id")
                    if (projectId != null) {
                        val imagePath = result.getString("project_original_path")
                        if (imagePath != null) {
                            host.openProject(projectId, imagePath, result.getString("project_kind"))
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(value: Any?) {
        // A value that is not a Map, including null, throws here before the refresh.
        value as Map<*, *>
        host.presenter.refresh()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val topInset = insets.getInsets(
            WindowInsetsCompat.Type.statusBars(),
        ).top
        val bottomInset = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars(),
        ).bottom

        // viewBinding must be present while insets are dispatched, or the !! throws.
        host.viewBinding!!.navigationHeader.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = topInset + DensityUtils.dp(4)
        }

        host.viewBinding!!.menuBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = topInset + DensityUtils.dp(4)
        }

        host.viewBinding!!.feedScroll.apply {
            // Keeps the other paddings and adds 8 dp to the navigation bar height. A 48 px bar
            // with dp(8) at 24 px gives 72 px of bottom padding.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomInset + DensityUtils.dp(8),
            )
        }

        // Lifts the add buttons above the navigation bar in both motion states
        (host.rootBinding!!.root as View as MotionLayout).apply {
            // Each constraint set is changed and applied on its own; editing only one would leave
            // the other state's margins unchanged.
            val startConstraints = getConstraintSet(R.id.start)
            startConstraints.setMargin(R.id.addBtn, ConstraintSet.BOTTOM, bottomInset + DensityUtils.dp(8))
            startConstraints.setMargin(R.id.addVideoBtn, ConstraintSet.BOTTOM, bottomInset + DensityUtils.dp(8))
            startConstraints.applyTo(this)

            val endConstraints = getConstraintSet(R.id.end)
            endConstraints.setMargin(R.id.addBtn, ConstraintSet.BOTTOM, bottomInset + DensityUtils.dp(8))
            endConstraints.setMargin(R.id.addVideoBtn, ConstraintSet.BOTTOM, bottomInset + DensityUtils.dp(8))
            endConstraints.applyTo(this)
        }

        // Consuming the insets stops them from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }
}
