/*
 * Tracks which keyframe of a list covers a progress value, so nearby queries reuse currentKeyframe
 * instead of searching. hasValueChanged moves it only when progress leaves its [start, end) range,
 * and isUnchanged compares it, together with a scale, against what the previous call recorded.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class KeyframeCursor implements KeyframeProvider
{
    public final Object keyframes;
    public Object currentKeyframe;
    public Object previousKeyframe;
    public float animatorDurationScale;
    
    public KeyframeCursor(final Context context) {
        this.animatorDurationScale = 1.0f;
        this.keyframes = context;
        this.currentKeyframe = ((ActivityManager)context.getSystemService("activity"));
        this.previousKeyframe = new DrawingListenerC(13, context.getResources().getDisplayMetrics());
        // Low-RAM devices get scale 0 instead of 1.
        if (((ActivityManager)this.currentKeyframe).isLowRamDevice()) {
            this.animatorDurationScale = 0.0f;
        }
    }
    
    public KeyframeCursor(final List keyframes) {
        this.previousKeyframe = null;
        // With -1 and no previous keyframe, the first isUnchanged call returns false.
        this.animatorDurationScale = -1.0f;
        this.keyframes = keyframes;
        // currentKeyframe is still null here, so the search skips nothing.
        this.currentKeyframe = this.findKeyframe(0.0f);
    }
    
    /**
     * Checks the end of the list first, then inner entries downward for a [start, end) holding n,
     * else returns the first. With [0,0.5), [0.5,0.8), [0.8,1]: n=0.6 gives the middle one, n=0.2
     * the first.
     */
    public Keyframe findKeyframe(final float n) {
        final List list = (List)this.keyframes;
        final Keyframe keyframe = (Keyframe)Strings2.elementFromEnd(1, list);
        if (n >= ((Keyframe)keyframe).getStartProgress()) {
            return keyframe;
        }
        int i = list.size() - 2;
        while (i >= 1) {
            final Keyframe keyframe2 = (Keyframe)list.get(i);
            // Skips the current keyframe, which hasValueChanged has already found not to hold n.
            if ((Keyframe)this.currentKeyframe != keyframe2 && n >= ((Keyframe)keyframe2).getStartProgress()) {
                if (n < ((Keyframe)keyframe2).getEndProgress()) {
                    return keyframe2;
                }
            }
            --i;
        }
        return (Keyframe)list.get(0);
    }
    
    @Override
    public final boolean isUnchanged(final float animatorDurationScale) {
        if (this.previousKeyframe == this.currentKeyframe && this.animatorDurationScale == animatorDurationScale) {
            return true;
        }
        // Records this call's keyframe and scale for the next comparison.
        this.previousKeyframe = this.currentKeyframe;
        this.animatorDurationScale = animatorDurationScale;
        return false;
    }
    
    @Override
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe)this.currentKeyframe;
    }
    
    @Override
    public final boolean hasValueChanged(final float n) {
        final Keyframe keyframe = (Keyframe)this.currentKeyframe;
        if (n >= ((Keyframe)keyframe).getStartProgress() && n < ((Keyframe)keyframe).getEndProgress()) {
            // Within the range, a change is reported unless the keyframe has no interpolator.
            return !((Keyframe)this.currentKeyframe).hasNoInterpolator();
        }
        this.currentKeyframe = this.findKeyframe(n);
        return true;
    }
    
    @Override
    public final boolean isEmpty() {
        return false;
    }
    
    @Override
    public final float getStartProgress() {
        return ((Keyframe)((List)this.keyframes).get(0)).getStartProgress();
    }
    
    @Override
    public final float getEndProgress() {
        return ((Keyframe)Strings2.elementFromEnd(1, (List)this.keyframes)).getEndProgress();
    }
}
