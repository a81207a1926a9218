package unnamed

/**
 * The fix-shadow tool's history, as GarmerixFixPresenter receives it (kept as toolHistory). No
 * caller reads a member of it, so the type declares none.
 */
interface ToolHistory
