package unnamed

/** The third value HairTaskFactory's Provider kind hands to ContextBoundService. */
interface ServiceHelper
