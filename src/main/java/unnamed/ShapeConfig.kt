package unnamed

/**
 * The third argument ShapeRenderer is built with. ShapeRenderer keeps and reads nothing of it, so
 * it has no members; the editor's service graph builds the one it passes.
 */
class ShapeConfig
