package unnamed

import android.view.View

/** The player controls that host the media route button HairTaskFactory kind 21 swaps in for its placeholder. */
interface MediaRouteHost {
    val controller: ButtonController

    /** Shows or hides one control button and lays the bar out again. */
    interface ButtonController {
        fun register(button: View, show: Boolean)
    }
}
