package unnamed

/**
 * The store of the fix-shadow tool's settings, as GarmerixFixPresenter receives it (kept as
 * toolSettings). No caller reads a member of it, so the type declares none.
 */
interface ToolSettingsStore
