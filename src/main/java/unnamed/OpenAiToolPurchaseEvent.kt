package unnamed

/**
 * Opens the purchase screen of an AI tool; toolKey is its viral item as JSON.
 */
class OpenAiToolPurchaseEvent(val toolKey: String) : NavigationEvent()
