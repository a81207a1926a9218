package app.navigation

import unnamed.PrefsStore

/**
 * The free-photos offer of the share screen: SharePresenter counts each unwatermarked face_screen
 * save here and shows how many of the 5 offered photos are left ("count/5" on the share screen).
 * Written from its callers; no key for this count stands in the tree, so the key is named after them.
 */
object OfferCounter {
    private const val KEY = "free_photos_offer_count"
    private const val OFFERS = 5

    @JvmStatic
    fun getRemainingOffers(prefs: PrefsStore): Int = (OFFERS - prefs.getInt(KEY, 0)).coerceAtLeast(0)

    @JvmStatic
    fun incrementOfferCount(prefs: PrefsStore) {
        prefs.putInt(KEY, prefs.getInt(KEY, 0) + 1)
    }
}
