/*
 * Versioned record holding one float. assign copies the value from another FloatKeyframe, and
 * create copies the value under a new time.
 */
package unnamed;

public final class FloatKeyframe extends VersionedRecord {
    public float value;

    public FloatKeyframe(long time, float value2) {
        super(time);
        this.value = value2;
    }

    @Override
    public final void assign(VersionedRecord keyframe) {
        this.value = ((FloatKeyframe) keyframe).value;
    }

    @Override
    public final VersionedRecord create(long time) {
        return new FloatKeyframe(time, this.value);
    }
}
