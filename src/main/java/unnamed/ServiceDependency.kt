package unnamed

/** The second value HairTaskFactory's Provider kind hands to ContextBoundService. */
interface ServiceDependency
