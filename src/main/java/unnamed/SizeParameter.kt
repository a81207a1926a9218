package unnamed

/** A tool parameter: its current [value], its [defaultValue] and its [type]. */
data class SizeParameter(var value: Int, val defaultValue: Int, val type: ParameterType) {
    companion object {
        /** A separate copy, so later changes to [parameter] don't reach the copy. */
        @JvmStatic
        fun copyOf(parameter: SizeParameter): SizeParameter = parameter.copy()
    }
}
