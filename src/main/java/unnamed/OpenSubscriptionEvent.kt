package unnamed

import android.os.Bundle

/**
 * Opens the paywall; screen names the place it was opened from.
 */
class OpenSubscriptionEvent(val screen: Enum<*>, val extras: Bundle?) : NavigationEvent()
