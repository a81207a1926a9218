package unnamed

/**
 * Written from its one caller (decision 13): EffectsPresetsPresenter takes it as a constructor
 * parameter and calls none of its members, so it has none. No older name was found: the
 * parameter has no members to search by, and no file builds the presenter.
 */
interface EditorAnalytics
