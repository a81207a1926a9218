package unnamed

/** Kind of a tool parameter. */
enum class ParameterType {
    SIZE,
}
