package unnamed

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import com.norrebex.gradient.photo.widget.VideoButton

/**
 * The camera screen's actions, chosen by kind (FragmentAction's kinds for OnboardingFragment are
 * another screen's): 0 captures through the record button (its startRecording tells its listener;
 * run once the subscription check passes), 4 is the back press, which cancels a running recording, and 3 and 5 build the screen's
 * scale and tap gesture detectors (as the realtime camera's kinds 3 and 5 do; nothing reads them yet).
 */
class CameraFragmentAction(val fragment: CameraFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> fragment.binding?.let { (it.takeVideoButton as VideoButton).startRecording() }
            3 -> return ScaleGestureDetector(fragment.requireContext(), ScaleGestureDetector.SimpleOnScaleGestureListener())
            4 -> if (fragment.isRecording) fragment.tap()
            else -> return GestureDetector(fragment.requireContext(), GestureDetector.SimpleOnGestureListener())
        }
        return Unit
    }
}
