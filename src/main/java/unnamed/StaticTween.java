/*
 * Animation with no keyframes that always yields one fixed value, shaped by the module: getValue
 * hands it to ModuleHolder.setValues as both start and end, with the stored progress in all three
 * progress slots.
 */
package unnamed;

import java.util.Collections;

public final class StaticTween extends BaseKeyframeAnimation {
    public final Object value;

    public StaticTween(ModuleHolder holder, Object value) {
        // The empty keyframe list means no keyframe lookup; getValue(keyframe, frame) ignores both
        // arguments.
        super(Collections.EMPTY_LIST);
        setModule(holder);
        this.value = value;
    }

    @Override
    public final float getMaxProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        ModuleHolder module = this.module;
        Object value = this.value;
        float progress = this.progress;
        return module.setValues(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float frame) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only once a module is set.
        if (module != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float progress) {
        // Only stores progress, which the next getValue passes to the module.
        this.progress = progress;
    }
}
