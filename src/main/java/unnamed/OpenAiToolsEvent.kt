package unnamed

/**
 * Opens the AI tools flow at startScreen (JSON), for viralItem when given.
 */
class OpenAiToolsEvent(val viralItem: String?, val startScreen: String?) : NavigationEvent()
