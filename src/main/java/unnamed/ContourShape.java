package unnamed;

/**
 * Base of the contour shapes one face detection gives (brows, nose, lips, eyes); each shape is a
 * value object of its own points.
 */
public abstract class ContourShape {
}
