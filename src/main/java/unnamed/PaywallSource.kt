package unnamed

/**
 * Where a paywall was opened from, as OpenSubscriptionEvent carries it (its name becomes the
 * paywall's subscriptions_source): MENU is the app menu sheet (SubscriptionMenuDialog).
 */
enum class PaywallSource {
    MENU
}
