/*
 * Declares a float-to-float mapping in two directions, forward and inverse.
 */
package unnamed;

public interface FloatTransform {
    float forward(float value);
    float inverse(float value);
}
