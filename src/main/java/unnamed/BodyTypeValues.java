package unnamed;

/**
 * The body-type tool's strengths, one per body type, and the type last applied (written from
 * BodyTypePresenter, which keeps one in valueStates[0], sets a type's value to strength / 100 and
 * reads it back to tell whether the type is still at its default 0, and pushes the entry onto its
 * undo stack).
 */
public final class BodyTypeValues {
    public float natureValue;
    public float leanValue;
    public float pearValue;
    public float hValue;
    public float modelValue;
    public float hourglassValue;
    public float topValue;
    public float vValue;
    public float manValue;
    public String bodyType;
}
