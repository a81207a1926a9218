package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * An activity result for target, delivered through its onActivityResult.
 */
class ActivityResultEvent(
    val target: Fragment,
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
) : NavigationEvent()
