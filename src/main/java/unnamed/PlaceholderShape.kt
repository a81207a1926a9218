package unnamed

/** The single region ShapeRenderer.renderSimpleShape reports: the whole mask, with no parameters. */
class PlaceholderShape
