package unnamed

/**
 * The type of EditorPresenter's `dependency` constructor parameter. Nothing reads the parameter and
 * no file builds an EditorPresenter, so no member is called on it; it stands under this name only
 * (lead's answer, s21b: written with no members, rule 3).
 */
class EditorDependency
