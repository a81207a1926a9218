package utils

import unnamed.FeatureChecker
import unnamed.PrefsStore

object AppUtils {
    /**
     * A rating prompt is due after the 2nd, 4th and 6th save (the triggers RateAppDialogFragment
     * reports as save2/save4/save6) until the user has rated (key_rate_completed, SimpleRatingView).
     */
    @JvmStatic
    fun isRateDialogNeeded(prefs: PrefsStore): Boolean =
        !prefs.getBoolean("key_rate_completed", false) && FeatureChecker.countSaves(prefs) in setOf(2, 4, 6)
}
