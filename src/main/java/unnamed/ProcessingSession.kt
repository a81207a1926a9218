package unnamed

/**
 * Written from its one caller: the object a RouterHelper holds as target when it is handed
 * to MaskModelLoader as analyticsHolder. MaskModelLoader.logRequestEvent appends
 * "preprocess:<name>" entries to processingLog under its cache key prefix.
 */
class ProcessingSession {
    val processingLog: MutableMap<String, MutableList<String>> = mutableMapOf()
}
