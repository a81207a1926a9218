package unnamed

/** Thrown when a tool's mask step ends with no bitmap (LipsToolModule.segment). */
class EmptyResultException : Exception()
