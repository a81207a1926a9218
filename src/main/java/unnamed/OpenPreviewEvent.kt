package unnamed

import java.io.Serializable

/**
 * Slides the result preview up over the current screen.
 */
class OpenPreviewEvent(val shareOptions: Serializable?) : NavigationEvent()
