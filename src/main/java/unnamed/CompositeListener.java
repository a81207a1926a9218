/*
 * Builds start, end and offset float animations from a trim-path spec, registers each with the
 * given layer, and subscribes to all three. Whenever any of them reports a change, the change is
 * passed on to every listener added through addListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements DrawContent, AnimationListener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean hidden;
    public final int type;
    public final FloatAnimation start;
    public final FloatAnimation end;
    public final FloatAnimation offset;

    public CompositeListener(AnimationLayer animationLayer, TrimPathSpec trimPathSpec) {
        this.hidden = trimPathSpec.hidden;
        this.type = trimPathSpec.type;
        this.start = trimPathSpec.start.createAnimation();
        this.end = trimPathSpec.end.createAnimation();
        this.offset = trimPathSpec.offset.createAnimation();
        // The layer must own the three animations before the update listeners are attached.
        animationLayer.addAnimation(this.start);
        animationLayer.addAnimation(this.end);
        animationLayer.addAnimation(this.offset);
        // All three animations report to this one object, so a change in any of them reaches the
        // same listener list.
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    @Override // unnamed.AnimationListener
    public final void onValueChanged() {
        // The size is read again on each pass, so a listener added during notification is also
        // called in this pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override // unnamed.DrawContent
    public final void setContents(List list, List list2) {
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }
}
