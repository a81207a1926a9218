package unnamed

/**
 * Written from JawToolPresenter (shapeState, the first argument of buildJawWarp): the jaw's face
 * shape state. No file reads a member of it, and nothing in the tree sets shapeState.
 */
class FaceShapeState
