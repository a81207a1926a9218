package unnamed

/**
 * Opens the purchase screen of the AI tool toolKey.
 */
class OpenAiToolPurchaseEvent(val toolKey: String) : NavigationEvent()
