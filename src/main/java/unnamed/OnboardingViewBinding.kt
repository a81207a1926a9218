package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator

/** View binding of view_onboarding, the layout OnboardingView inflates. */
class OnboardingViewBinding(
    val root: ConstraintLayout,
    val backButton: ImageView,
    val block: View,
    val pageIndicator: CircleDotsIndicator,
    val pageIndicatorTop: CircleDotsIndicator,
    val skip: TextView,
    val slider: ViewPager2
)
