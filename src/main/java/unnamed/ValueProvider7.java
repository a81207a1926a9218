/*
 * Computes float arrays from face landmarks, with an availability check and a zero default.
 */
package unnamed;

public interface ValueProvider7 {
    default float getDefaultValue() {
        return 0.0f;
    }

    boolean isAvailable();

    float[] getValues(FaceLandmarks2 faceLandmarks2);
}
