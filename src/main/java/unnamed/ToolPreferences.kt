package unnamed

/**
 * The fix-shadow tool's preferences, as GarmerixFixPresenter receives them (its constructor keeps
 * them as toolPreferences). No caller reads a member of them, so the type declares none.
 */
interface ToolPreferences
